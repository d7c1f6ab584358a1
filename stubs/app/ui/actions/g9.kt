// Stand-in for the R8 lambda app.ui.actions.g9 that be.n_2 case 28 launches undispatched: it runs the given
// suspend block in the launched scope.
package app.ui.actions

class g9(private val block: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
