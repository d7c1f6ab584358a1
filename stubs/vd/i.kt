// Stand-in for R8 class vd.i: a merged frame-callback lambda (its kind picks the body) that PollingCoroutine's
// kind 1 hands to the frame clock on each frame; the frame time is not used.
package vd

class i(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
