/*
 * Bundles several composable calls into one function object: invoke takes the composer and the
 * changed-flags integer and branches on kind. Each branch casts the single payload to the type it
 * needs, so the payload must match the kind chosen at construction. The kind 0 and default
 * branches draw inline and may skip, while kinds 1 to 3 delegate to other composables.
 */
package app.ui.actions;

import app.fixy.home.data.ChatMessage;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import app.ui.compose.LocalAppTextStyles;
import chat.ChatBubble;
import composable.ComposableLambda;
import content.MessageContent;
import graphics.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.BoxLayout;
import layout.Dimens;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.CompositionLocalMap;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import unit.PackedSize;
import widgets.BoxContent;

public final class ChatMessageComposable implements Function2 {
    /**
     * Selects the branch in invoke. The first constructor sets 2, the second 4 and the third 0,
     * while the four-argument one takes it from the caller and is the only way to get 1 or 3.
     */
    public final int kind;
    /**
     * Holds two values packed in one long. The default branch splits it into width and height, and
     * the other branches hand it on unchanged.
     */
    public final long packedSize;
    public final Object payload;

    public ChatMessageComposable(long packedSize, ComposableLambda payload, int unused) {
        this.kind = 2;
        this.packedSize = packedSize;
        this.payload = payload;
    }

    public ChatMessageComposable(long packedSize, Modifier payload) {
        this.kind = 4;
        this.packedSize = packedSize;
        this.payload = payload;
    }

    public ChatMessageComposable(ChatMessage payload, long packedSize) {
        this.kind = 0;
        this.payload = payload;
        this.packedSize = packedSize;
    }

    public ChatMessageComposable(Object payload, long packedSize, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.packedSize = packedSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ChatMessage msg = (ChatMessage) payload;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The lowest bit and the low two bits of changed feed shouldExecute; when it
                    // returns false, the group is skipped with skipToGroupEnd rather than redrawn.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = msg.getText();
                        // A message with no text renders as an empty string instead of passing
                        // null to AppText.render.
                        String content = text == null ? "" : text;
                        TextStyle style = ((AppTextStyles) composer.consume(LocalAppTextStyles.LOCAL)).bodyText;
                        // Besides the text, only the packed size and the body style from
                        // LocalAppTextStyles carry data; the other arguments are null, zero or
                        // false.
                        AppText.render(content, null, packedSize, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ImageVector icon = (ImageVector) payload;
                    Composer composer = (Composer) obj;
                    // Cases 1 to 3 ignore the changed argument, pass a fixed constant through
                    // updateChangedFlags, and break to the final return.
                    int flags = ComposeFlags.updateChangedFlags(433);
                    ServiceCostHeaders.ServiceCostHeader(icon, packedSize, composer, flags);
                    break;
                }
            case 2:
                {
                    ComposableLambda content = (ComposableLambda) payload;
                    Composer composer = (Composer) obj;
                    int flags = ComposeFlags.updateChangedFlags(55);
                    SectionCards.sectionCard(packedSize, content, composer, flags);
                    break;
                }
            case 3:
                {
                    MessageContent message = (MessageContent) payload;
                    Composer composer = (Composer) obj;
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ChatBubble.render(message, packedSize, composer, flags);
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) payload;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        long size = packedSize;
                        // Both packed halves NaN means no size was given
                        if (size != 9205357640488583168L) {
                            // When a size is present, the content is wrapped in a box node sized
                            // from the two unpacked dimensions and aligned top-start; otherwise
                            // BoxContent gets the caller's modifier directly with no extra node.
                            composer.startReplaceGroup(-1244013944);
                            Modifier sized = Dimens.sizeIn(modifier, PackedSize.width(size), PackedSize.height(size),
                                    0.0F, 0.0F, 12);
                            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifier.materialize(composer, sized);
                            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                            // startReusableNode must be matched by the end(true) after the
                            // content, and the replace group opened above by the end(false) that
                            // follows it; changing either order leaves the composer's groups
                            // unbalanced.
                            composer.startReusableNode();
                            // A new node is created only while the composer is inserting;
                            // otherwise the existing node is reused and the setters below update
                            // it.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeFlags.setNodeProperty(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                            ComposeFlags.setNodeProperty(composer, locals, ComposeNodeSetters.setCompositionLocals);
                            ComposeFlags.setNodeProperty(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                            ComposeFlags.initNode(composer, ComposeNodeSetters.initializer);
                            ComposeFlags.setNodeProperty(composer, materialized, ComposeNodeSetters.setModifier);
                            // Inside the box, BoxContent gets a null modifier because the sizing
                            // already sits on the enclosing node.
                            BoxContent.show(null, composer, 0, 1);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1243644858);
                            BoxContent.show(modifier, composer, 0, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
