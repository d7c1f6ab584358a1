package app.core

/**
 * A button's click in HomeContentLambda2 over three captured values; `kind` picks the work: 1 (view model, profile, a
 * text), 9 (scope, a state, a document), 21 (a create callback, the name's state, the dialog's state), 25 (a confirm
 * callback, a sheet state, a flag). No line says what any of them does, so each does nothing (readings to review).
 */
class ActionCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
