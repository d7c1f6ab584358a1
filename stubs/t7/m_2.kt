// Stand-in for R8 class t7.m_2 (library classes R8 merged; here datatransport's work scheduler). y schedules the
// upload of a transport context's events; this build has no upload backend, so nothing is scheduled.
package t7

open class m_2 {
    // The pending-work counter be.n_2 case 6 reads (a q2.a_2).
    @JvmField var a: Any? = null

    open fun y(context: c9.j_2, attemptNumber: Int, force: Boolean) {}

    /** As a provider of the scheduler (app.adapter2.MultiDelegate): this one. */
    open fun get(): Any? = this
}
