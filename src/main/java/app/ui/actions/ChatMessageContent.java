/*
 * Builds the body of one chat message as composable content. Kind 0 emits a padded layout node
 * with a row measure policy, holding a Surface and then the sender name. The Surface's content is
 * a second instance of this class with kind 1, which draws the message text in the onGray colour
 * from MessageColors. Both branches read the changed int from the second invoke argument and skip
 * to the group end when the Composer reports nothing to execute.
 */
package app.ui.actions;

import app.fixy.home.data.ChatMessage;
import app.ui.compose.AppPalette;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import app.ui.compose.LocalAppPalette;
import app.ui.compose.LocalAppTextStyles;
import d1.Arrangement;
import d1.Layouts;
import d1.MeasurePolicy;
import d1.ModifierFactory;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.CompositionLocalMap;
import text.TextStyle;
import nc.Function2;
import q2.ComposableLambdas;
import w2.ComposedModifier;
import w2.IconSpecs;
import w2.Insets;
import w2.Modifier;
import w3.ComposeNodeFactory;
import w3.ComposeNodeSetters;
import x1.SurfaceKt;
import yb.Unit;

/**
 * Content of a chat message.
 * kind 0 = column with the message bubble and the sender name below it,
 * any other kind = the message text inside the bubble.
 */
public final class ChatMessageContent implements Function2 {
    public final int kind;
    public final ChatMessage message;
    public final MessageColors state;

    public ChatMessageContent(ChatMessage message, MessageColors state, int index) {
        this.kind = index;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // When it declines, skipToGroupEnd keeps this group's earlier output instead of
                // emitting it again.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Insets base = Insets.Zero;
                    // base is Insets.Zero and is reused below as the starting point for the sender
                    // name's padding.
                    Modifier mod = ModifierFactory.padding(base, 12);
                    MeasurePolicy policy = Layouts.rowPolicy(Arrangement.Top, IconSpecs.CenterVertically, composer, 0);
                    long key = composer.key;
                    int hash = Long.hashCode(key);
                    CompositionLocalMap map = composer.currentLocalMap();
                    Modifier effectiveMod = ComposedModifier.materialize(composer, mod);
                    ComposeNodeFactory element = ComposeNodeSetters.Constructor;
                    // startNode must come first. Then either createNode runs while the composer is
                    // inserting new content, or useNode runs to reuse the existing node.
                    // composer.end(true) closes the node after both children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(element);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash, reconcile step and modifier are all
                    // written before any child is emitted.
                    ComposeFlags.set(composer, policy, ComposeNodeSetters.MeasurePolicy);
                    ComposeFlags.set(composer, map, ComposeNodeSetters.LocalMap);
                    ComposeFlags.set(composer, hash, ComposeNodeSetters.CompositeKeyHash);
                    ComposeFlags.initialize(composer, ComposeNodeSetters.Reconcile);
                    ComposeFlags.set(composer, effectiveMod, ComposeNodeSetters.Modifier);
                    ChatMessage message = this.message;
                    // bubble holding the message text
                    SurfaceKt.Surface(null,
                        ComposableLambdas.composable(81859129, new ChatMessageContent(message, this.state, 1), composer),
                        composer, 48, 1);
                    // sender name text
                    String senderName = message.getSenderName();
                    // The style and colour are read from the LocalAppTextStyles and
                    // LocalAppPalette composition locals, so the name follows the enclosing theme
                    // providers.
                    TextStyle nameStyle = ((AppTextStyles) composer.consume(LocalAppTextStyles.instance)).labelStyle;
                    long nameColor = ((AppPalette) composer.consume(LocalAppPalette.instance)).secondary;
                    AppText.Text(senderName, ModifierFactory.paddingWithDefaults(base, 0.0F, 4, 0.0F, 0.0F, 13),
                        nameColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 48, 0,
                        131064);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String text = this.message.getText();
                    // A null message text is drawn as an empty string instead of being passed on
                    // as null.
                    String body = text == null ? "" : text;
                    TextStyle bodyStyle = ((AppTextStyles) composer.consume(LocalAppTextStyles.instance)).bodyStyle;
                    // The colour comes from the captured MessageColors rather than the palette
                    // local, so the bubble text colour can differ from the theme.
                    AppText.Text(body, null, this.state.onGray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
