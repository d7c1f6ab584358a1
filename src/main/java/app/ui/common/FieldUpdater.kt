package app.ui.common

/** A text field's onValueChange over [state] (ScreenLambda4 3: the e-mail field): the typed text goes into the state. */
class FieldUpdater(private val state: g2.a1_2, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
