// Stand-in (R8 name) for the lambdas R8 merged into c2.j0_2, chosen by kind. Kind 14 is a navigation host's
// destination content (TaskItemContent 1); the engine's NavHost shows destinations itself, so none runs here.
package c2

class j0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("c2.j0_2 kind $kind")
}
