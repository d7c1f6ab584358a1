package app.ui.common

/** A field's onValueChange over [state] (ScreenLambda4 3: the e-mail field; ComposeLambda 11/12's fields, menu and checkbox):
 *  the new value goes into the state. */
class FieldUpdater(private val state: g2.a1_2, private val kind: Int) : nc.c_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
