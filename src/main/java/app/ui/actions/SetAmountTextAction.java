package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class SetAmountTextAction implements Function0 {
    public final double value;
    public final MutableState amountText;

    public SetAmountTextAction(double value, MutableState mutableState) {
        this.value = value;
        this.amountText = mutableState;
    }

    @Override
    public final Object invoke() {
        // Whole units only: the fraction is dropped
        String text = String.valueOf((long) value);

        amountText.setValue(text);

        return Unit.INSTANCE;
    }
    /** A settings row in its compiled form (HomeContentLambda2 13): the settings list's [EditableField] (the same arguments). */
    public static void SettingsItem(j3.f_2 icon, String title, long tint, long textColor, Integer badge, String value, Function0 onClick,
                                    Object composer, int changed, int defaults) {
        HomeScreenKt.EditableField(icon, title, tint, textColor, badge, value, (nc.a_2) onClick,
            (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** The settings screen over a settings state (HomeContentLambda2 14): no file holds it or says what it shows, so it draws nothing. */
    public static void SettingsScreen(common.SettingsState state, kotlin.jvm.functions.Function1 onChange, Function0 onBack, Object composer,
                                      int changed) {
    }
}
