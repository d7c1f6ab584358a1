// Stand-in for R8 class m1.x_2 (a Compose foundation effect's suspend lambda, kinds 1 and 2). The engine runs no
// such effect, so starting one is refused.
package m1

class x_2(private val state: q3.z_2, private val target: q0_2, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("text effect $kind")
}
