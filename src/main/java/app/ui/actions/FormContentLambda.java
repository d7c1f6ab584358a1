/*
 * Builds the composable bodies for a profile form's buttons and for a content layout, choosing one
 * of three bodies by the kind its constructor sets. The three constructors store their arguments
 * in shared Object slots, and invoke casts those slots back to the types that constructor used.
 * Kinds 0 and 1 each draw a button whose click handler is kept in the composer's remembered slot
 * and rebuilt only when its keys change. Kind 2 forwards its stored arguments to
 * ContentLayouts.layout.
 */
package app.ui.actions;

import app.fixy.home.data.PublicIdInfo;
import compose.Buttons;
import compose.ContentLayouts;
import compose.LayoutColors;
import compose.LayoutDefaults;
import compose.LayoutState;
import ad.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import navigation.NavController;
import repository.RepositoryProvider;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import style.ContentStyle;
import ui.Modifier;

public final class FormContentLambda implements Function2 {
    // Selects which composable body this instance renders; set by the constructor used.
    public final int kind;
    /**
     * Holds a CoroutineScope for kinds 0 and 1 and a LayoutState for kind 2.
     */
    public final Object stateHolder;
    public final boolean enabled;
    /**
     * Holds a NavController for kind 0, the click callback for kind 1 and a Modifier for kind 2.
     */
    public final Object action;
    /**
     * Holds the String name state in kind 0, the PublicIdInfo state in kind 1 and LayoutColors in
     * kind 2, so its type depends on kind.
     */
    public final Object nameState;
    public final Object loadingState;
    /**
     * Holds a Boolean state in kind 1, read as an editing flag, but a Function2 in kind 2.
     */
    public final Object emailState;
    public final Object passwordState;
    public final Object extraState;

    /**
     * Sets kind 0, the button that starts a ProfileLoadAction, with the scope and navigation
     * controller in the stateHolder and action slots.
     */
    public FormContentLambda(CoroutineScope coroutineScope, MutableState nameState, MutableState loadingState, MutableState emailState, MutableState passwordState, MutableState extraState, NavController navController, boolean enabled) {
        this.kind = 0;
        this.stateHolder = coroutineScope;
        this.enabled = enabled;
        this.action = navController;
        this.nameState = nameState;
        this.loadingState = loadingState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls to the default branch, which only the kind 2
        // constructor reaches.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Passes the composer the low bit of the changed flags and whether bits 0 and 1
                // differ from 2; if it declines, the group is skipped and the earlier output
                // stays.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    CoroutineScope coroutineScope = (CoroutineScope) this.stateHolder;
                    NavController navController = (NavController) this.action;
                    MutableState emailState = (MutableState) this.emailState;
                    MutableState passwordState = (MutableState) this.passwordState;
                    MutableState extraState = (MutableState) this.extraState;
                    boolean enabled = this.enabled;
                    MutableState nameState = (MutableState) this.nameState;
                    MutableState loadingState = (MutableState) this.loadingState;
                    // The handler depends on the scope, the repository singleton, enabled and the
                    // navigation controller, so a change in any of them forces a new
                    // ProfileLoadAction.
                    boolean changed = (composer.changedInstance(coroutineScope) | composer.changedInstance(RepositoryProvider.INSTANCE)) | composer.changedBoolean(enabled) | composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot with no stored value yet, as on first composition, so the
                    // handler is built then even when nothing changed.
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        remembered = new ProfileLoadAction(coroutineScope, loadingState, emailState, nameState, passwordState, extraState, navController, enabled);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button is enabled only when the name has at least 6 characters and
                    // loading is false; for example "abcde" has length 5, so the button is
                    // disabled.
                    Buttons.button((Function0) remembered, null, ((String) nameState.getValue()).length() >= 6 && !((Boolean) loadingState.getValue()).booleanValue(), null, null, null, ComposableLambdas.rememberComposableLambda(1589021734, new StateLabelContent(loadingState, 4), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Function0 onClick = (Function0) this.action;
                    CoroutineScope coroutineScope = (CoroutineScope) this.stateHolder;
                    State nameState = (MutableState) this.nameState;
                    MutableState loadingState = (MutableState) this.loadingState;
                    MutableState emailState = (MutableState) this.emailState;
                    MutableState passwordState = (MutableState) this.passwordState;
                    MutableState extraState = (MutableState) this.extraState;
                    // The PublicIdInfo may be null, which selects the submit button below instead
                    // of the editor button.
                    PublicIdInfo publicIdInfo = (PublicIdInfo) nameState.getValue();
                    // While loading, a disabled button with the loading content is shown; onClick
                    // is passed but cannot fire because enabled is false.
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        // Each branch uses its own replace group key, so remembered handlers from
                        // one branch are not reused when the form switches to another.
                        composer.startReplaceGroup(1273731673);
                        Buttons.button(onClick, null, false, null, null, null, FormComposableSingletons.loadingContent, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        EmptyMarker empty = ComposerCompanion.EMPTY;
                        if (publicIdInfo == null) {
                            composer.startReplaceGroup(1273867701);
                            // Submit is allowed only when the Boolean in emailState is false and
                            // the password has at least 6 characters, so 6 characters pass and 5
                            // do not.
                            boolean canSubmit = !((Boolean) emailState.getValue()).booleanValue() && ((String) passwordState.getValue()).length() >= 6;
                            // Only the scope is keyed, so the EditProfileAction built on first
                            // composition is kept across later changes to the state values.
                            boolean changed = composer.changedInstance(coroutineScope);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new EditProfileAction((Object) coroutineScope, (Object) emailState, (Object) passwordState, (Object) nameState, (Object) extraState, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Buttons.button((Function0) remembered, null, canSubmit, null, null, null, FormComposableSingletons.submitContent, composer, 805306368, 506);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1274324858);
                            boolean notEditing = !((Boolean) emailState.getValue()).booleanValue();
                            // Keying on publicIdInfo as well means a new info value rebuilds the
                            // GoToEditorAction that captures it.
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changed(publicIdInfo);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new GoToEditorAction(coroutineScope, emailState, passwordState, publicIdInfo, loadingState, extraState);
                                composer.updateRememberedValue(remembered);
                            }
                            // The label is built from the enabled flag and the current
                            // publicIdInfo.
                            Buttons.button((Function0) remembered, null, notEditing, null, null, null, ComposableLambdas.rememberComposableLambda(494107410, new PublicIdLabelContent(this.enabled, publicIdInfo, 0), composer), composer, 805306368, 506);
                            composer.end(false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutState layoutState = (LayoutState) this.stateHolder;
                Modifier modifier = (Modifier) this.action;
                LayoutColors layoutColors = (LayoutColors) this.nameState;
                LayoutDefaults layoutDefaults = (LayoutDefaults) this.loadingState;
                Function2 function2 = (Function2) this.emailState;
                Function2 function22 = (Function2) this.passwordState;
                boolean enabled = this.enabled;
                ContentStyle contentStyle = (ContentStyle) this.extraState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 has no skip check and always calls the layout, passing
                // updateChangedFlags(1) rather than the caller's flags.
                ContentLayouts.layout(layoutState, modifier, layoutColors, layoutDefaults, function2, function22, enabled, contentStyle, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2 and places the layout arguments in the shared slots, which the default branch of
     * invoke reads in the same order.
     */
    public FormContentLambda(LayoutState layoutState, Modifier modifier, LayoutColors layoutColors, LayoutDefaults layoutDefaults, Function2 function2, Function2 function22, boolean enabled, ContentStyle contentStyle, int flags) {
        this.kind = 2;
        this.stateHolder = layoutState;
        this.action = modifier;
        this.nameState = layoutColors;
        this.loadingState = layoutDefaults;
        this.emailState = function2;
        this.passwordState = function22;
        this.enabled = enabled;
        this.extraState = contentStyle;
    }

    /**
     * Sets kind 1, the form's submit or editor button, with the caller's click callback in the
     * action slot for the loading state.
     */
    public FormContentLambda(Function0 onClick, CoroutineScope coroutineScope, MutableState nameState, MutableState loadingState, MutableState emailState, MutableState passwordState, MutableState extraState, boolean enabled) {
        this.kind = 1;
        this.action = onClick;
        this.stateHolder = coroutineScope;
        this.nameState = nameState;
        this.loadingState = loadingState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.extraState = extraState;
        this.enabled = enabled;
    }
}
