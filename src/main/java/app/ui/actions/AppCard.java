/*
 * Forwards ReceiptCardLambda's outlined text field call from Java to PassportScaffold.inputField,
 * passing all 22 values in the same order.
 */
package app.ui.actions;

/** ReceiptCardLambda's name for the outlined text field in its compiled form: PassportScaffold.inputField (the same 22 values). */
public final class AppCard {
    /**
     * No instances: the class only holds the static forwarder.
     */
    private AppCard() {}

    /**
     * The defaults mask travels unchanged; PassportScaffold.textField reads bit 4 to drop the
     * modifier, 8 to force enabled and 16 to clear readOnly.
     */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                                 Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
                                 Object supportingText, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
                                 int minLines, Object interactionSource, Object composer, int changed, int changed1, int defaults) {
        PassportScaffold.inputField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                composer, changed, changed1, defaults);
    }
}
