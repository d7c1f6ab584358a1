/*
 * Holds four composable bodies in one Function2, selected by kind, and each constructor fixes
 * which one runs. Kind 0 draws an IconRenderer with three remembered lambdas, kind 1 a
 * ProfileCard, kind 2 a TextButton shown only under a condition, and kind 3 a MediaItem. The
 * generic fields hold different types per kind, so invoke casts them to match the constructor that
 * set kind. Kinds 0 and 2 consult the composer's skip check; kinds 1 and 3 always delegate with
 * fixed flags.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.TaskMedia;

import app.ui.compose.ButtonKt;
import app.ui.compose.IconRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambdas;
import navigation.NavController;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ItemSnapshot;
import runtime.MutableState;

public final class ProfileContent2 implements Function2 {
    /**
     * Set only by the constructors: 0 from the String-first one, 1 from the profile one, 2 from
     * the boolean-first one and 3 from the media one, which reaches the default branch.
     */
    public final int kind;
    public final Object title;
    public final boolean enabled;
    /**
     * Holds a PublicProfile in kind 1, a NavController in kinds 0 and 2, and a Function0 in kind
     * 3.
     */
    public final Object profile;
    public final Object onClick;
    public final Object onLongClick;

    /**
     * The profile, title, both callbacks and enabled are passed unchanged to ProfileCard.
     */
    public ProfileContent2(PublicProfile profile, String title, Function0 onClick, Function0 onLongClick, boolean enabled, int mask) {
        kind = 1;
        this.profile = profile;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String message = (String) this.title;
                NavController navigation = (NavController) this.profile;
                MessageColors messageId = (MessageColors) this.onClick;
                NavRoute locator = (NavRoute) this.onLongClick;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When changed has bit 2 set and bit 1 clear, the composer may skip this whole
                // body.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The message feeds the first slot's ProposalDialogAction, and enabled,
                    // navigation and messageId feed the middle slot's ScreenContent.
                    IconRenderer.render(ComposableLambdas.rememberLambda(-1702114615, new ProposalDialogAction(message, 4), composer), null, ComposableLambdas.rememberLambda(-1096339833, new ScreenContent(0, navigation, messageId, enabled), composer), ComposableLambdas.rememberLambda(26214334, new HomeScreenContent6(locator, navigation, messageId, 1), composer), 0.0f, null, null, composer, 3078 | 384);
                }
                return Unit.INSTANCE;
            case 1:
                // Delegates without any skip check; the break falls through to the shared Unit
                // return at the end.
                ProfileComponents.ProfileCard((PublicProfile) profile, (String) this.title, (Function0) this.onClick, (Function0) this.onLongClick, enabled, (Composer) composerArg, ComposeFlags.updateChangedFlags(385));
                break;
            case 2:
                String text = (String) title;
                ItemSnapshot snapshot = (ItemSnapshot) onClick;
                NavController navController = (NavController) profile;
                MutableState state = (MutableState) onLongClick;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The button appears only when enabled is true and text is non-empty; enabled
                    // false or text "" takes the empty branch.
                    if (enabled && text.length() > 0) {
                        composer2.startReplaceGroup(1802927789);
                        // The stored click action is rebuilt when the snapshot, the navController
                        // instance or the text changes.
                        boolean invalid = composer2.changed(snapshot) | composer2.changedInstance(navController) | composer2.changed(text);
                        Object rememberedAction = composer2.rememberedValue();
                        if (invalid || rememberedAction == ComposerCompanion.EMPTY) {
                            TaskClickAction branchedLambda = new TaskClickAction(navController, text, snapshot, state, 3);
                            composer2.updateRememberedValue(branchedLambda);
                            rememberedAction = branchedLambda;
                        }
                        ButtonKt.TextButton((Function0) rememberedAction, null, null, 0L, 0L, null, ComposableLambdas.rememberLambda(-1947459691, new ReminderSectionLambda(snapshot, 2), composer2), composer2, 12582912, 126);
                        composer2.endGroup(false);
                    } else {
                        // An empty group with its own key still opens and closes here, so each
                        // branch leaves exactly one group behind.
                        composer2.startReplaceGroup(1803391952);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Kind 3 lands here: title holds the TaskMedia and profile holds the first
                // Function0 passed to MediaItem.
                TaskMedia media = (TaskMedia) this.title;
                TaskMediaPanels.MediaItem(media, enabled, (Function0) profile, (Function0) this.onClick, (Function0) this.onLongClick, (Composer) composerArg, ComposeFlags.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 reuses the fields: onClick holds the snapshot, profile the navigation and onLongClick
     * the state.
     */
    public ProfileContent2(boolean enabled, String text, ItemSnapshot snapshot, NavController navigation, MutableState state) {
        kind = 2;
        this.enabled = enabled;
        title = text;
        onClick = snapshot;
        profile = navigation;
        onLongClick = state;
    }

    /**
     * Kind 0 stores messageId in onClick and locator in onLongClick.
     */
    public ProfileContent2(String text, boolean enabled, NavController navigation, MessageColors messageId, NavRoute locator) {
        kind = 0;
        this.title = text;
        this.enabled = enabled;
        profile = navigation;
        onClick = messageId;
        onLongClick = locator;
    }

    /**
     * Kind 3 keeps the media in title and the extra callback in profile.
     */
    public ProfileContent2(TaskMedia media, boolean enabled, Function0 function0, Function0 onClick, Function0 onLongClick, int mask) {
        kind = 3;
        title = media;
        this.enabled = enabled;
        profile = function0;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
