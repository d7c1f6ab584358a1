// Stand-in for made-up app.ui.actions.ActionCallback3: a composable body (scope, composer, changed flags) as a Function3;
// a content class overrides either the typed form or the untyped one (nc.f_2), each form calls the other.
package app.ui.actions

interface ActionCallback3 : nc.f_2 {
    fun invoke(p1: Any, p2: androidx.compose.runtime.Composer, p3: Int) {
        invoke(p1 as Any?, p2 as Any?, p3 as Any?)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 ?: Unit, p2 as androidx.compose.runtime.Composer, p3 as Int)
        return Unit
    }
}
