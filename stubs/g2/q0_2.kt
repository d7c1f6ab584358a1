// Stand-in for R8 class g2.q0_2 (Compose runtime's broadcast frame clock): [c] its lock, [d] the continuations that
// wait for a frame. The engine sends no frames, so nothing waits (ActionHandler kind 21 removes a cancelled waiter).
package g2

class q0_2 {
    @JvmField val c = Any()
    @JvmField val d = ArrayList<Any?>()
}
