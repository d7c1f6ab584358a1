// Stand-ins (R8 names) for the kotlinx.coroutines parts SafeCollector's context check walks (DispatchingLambda 26):
// d0_2.b the Job key, m1_2 a Job as a context element, q_2 a child handle (parent its job), z1.b the parent handles
// of jobs. The app's jobs are the library's, whose handles are internal, so none is found.
package ad

object d0_2 {
    @JvmField val b: cc.g_2 = object : cc.g_2 {}
}

interface m1_2 : cc.f_2

interface q_2 {
    val parent: m1_2?
}

object z1 {
    @JvmField val b = ParentHandles()

    class ParentHandles {
        fun get(job: Any?): Any? = null
    }
}
