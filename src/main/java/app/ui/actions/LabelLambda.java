package app.ui.actions;

import base.Unit;
import app.ui.compose.AppText;
import functions.Function2;
import functions.ValueCallback;
import runtime.ComposeContext;

/**
 * Renders the text that textProvider builds from input, using default text parameters.
 */
public final class LabelLambda implements Function2, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ValueCallback textProvider;
    public final Object input;

    public LabelLambda(int kind, Object input, ValueCallback textProvider) {
        this.kind = kind;
        this.textProvider = textProvider;
        this.input = input;
    }

    /** Kind 20's captured navController and menu flag; null for the text kinds. */
    public Object navController;
    public androidx.compose.runtime.MutableState menuExpanded;

    /** The dashboard button's menu's owners item (ComposeDropdownLambda kind 4, kind 20): see {@link #invoke()}. */
    public LabelLambda(int kind, Object navController, androidx.compose.runtime.MutableState menuExpanded) {
        this(kind, null, (ValueCallback) null);
        this.navController = navController;
        this.menuExpanded = menuExpanded;
    }

    /** Kind 20 as a click: closes the menu and opens the owners' list (NavigateAction 26, "people/bosses"). The text
     * kinds are no click and do nothing here. */
    @Override
    public final Object invoke() {
        if (menuExpanded == null) {
            return Unit.INSTANCE;
        }
        menuExpanded.setValue(false);
        return new NavigateAction((o6.x_2) navController, 26).invoke();
    }

    /** A fixed label (VehicleSection's errand chips): the text shown as given. */
    public LabelLambda(String label, int kind) {
        this(kind, label, text -> text);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        // Both kinds compose exactly the same text. Any kind other than 0 falls to the default
        // branch.
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) firstValue;
                int mask = ((Integer) secondValue).intValue();
                // When shouldCompose returns false, the previous text stays and textProvider is
                // not called.
                if (composer.shouldCompose(mask & 1, (mask & 3) != 2)) {
                    String message = (String) this.textProvider.invoke(this.input);
                    AppText.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) firstValue;
                int mask = ((Integer) secondValue).intValue();
                if (composer.shouldCompose(mask & 1, (mask & 3) != 2)) {
                    String message = (String) this.textProvider.invoke(this.input);
                    AppText.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
