// Stand-in for Compose foundation's grid prefetch callback under a made-up name: called when an item of a prefetched
// line is premeasured. The engine prefetches nothing (prefetch.PrefetchScheduler), so it is never called.
package callbacks

class LinePrefetchCallback(
    @JvmField val owner: Any?,
    @JvmField val completed: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val lineIndex: Int,
    @JvmField val measureResult: Any?,
) : (Any?) -> Unit {
    override fun invoke(premeasured: Any?) {}
}
