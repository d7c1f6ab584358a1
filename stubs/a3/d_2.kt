// Stand-in for R8 class a3.d_2: one-argument lambdas R8 merged, chosen by kind. No kind runs in this build.
package a3

class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = throw UnsupportedOperationException("a3.d_2 kind $kind")
}
