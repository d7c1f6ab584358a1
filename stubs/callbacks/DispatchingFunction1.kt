// Stand-in for an R8-merged lambda class of the Compose runtime (one-argument kinds). Kind 3 checks one
// observed object against a change set.
package callbacks

class DispatchingFunction1(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 3) (first as Set<*>).contains(p1) else Unit
}
