// Stand-in for Compose foundation's drag and text-selection gesture internals that HomeCoroutine's library kinds
// (22, 23) reach. The engine delivers no pointer events, so the app starts neither kind; the members keep the
// plain arithmetic of packed offsets (x in the high 32 bits, y in the low, as float bits).
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import pointer.PointerInputArea
import text.SelectionManager
import tracking.AxisVelocity
import ui.SelectionHandler
import kotlin.coroutines.Continuation

fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
fun offsetX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** One drag step: the moved offset, its time, and whether the pointer went up. */
class DragEvent(val offset: Long, val timeMillis: Long, val isFinal: Boolean) {
    /** Both moves as one, at the later time. */
    fun merge(other: DragEvent) = DragEvent(packOffset(offsetX(offset) + offsetX(other.offset), offsetY(offset) + offsetY(other.offset)),
        other.timeMillis, other.isFinal)
}

/** The scroll axis: projects an offset onto it and back; a reversed axis flips the sign. */
class ScrollAxis(val vertical: Boolean, val reverse: Boolean) {
    var consumed = 0f

    fun project(offset: Long): Float = if (vertical) offsetY(offset) else offsetX(offset)
    fun adjust(value: Float): Float = if (reverse) -value else value
    fun toOffset(value: Float): Long = if (vertical) packOffset(0f, value) else packOffset(value, 0f)
    fun adjustOffset(offset: Long): Long = if (reverse) packOffset(-offsetX(offset), -offsetY(offset)) else offset
    fun consume(value: Float) { consumed += value }
}

/** Scrolls by an offset from a source and tells how much was used. */
fun interface ScrollingScope {
    suspend fun scrollBy(source: Int, offset: Long): Long
}

class VelocityTrackers(val xTracker: AxisVelocity, val yTracker: AxisVelocity)

/** A drag in progress: its axis, the queued events and the velocity samples. */
class DragTracker(val axis: ScrollAxis, val events: Channel<DragEvent>, val trackers: VelocityTrackers) {
    companion object {
        fun pollPending(events: ReceiveChannel<DragEvent>): DragEvent? = events.tryReceive().getOrNull()
    }
}

/** Told of a selection handle's drag. */
interface DragObserver {
    fun onDrag(delta: Long)
}

/** Handles one pointer event of a text field: a packed offset is a tap at that place. */
class GestureBlock(val scope: CoroutineScope, val manager: SelectionManager, private val handler: SelectionHandler,
                   val observer: DragObserver, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is Long) handler.onTap(event)
    }
}

object Gestures {
    /** Hands each queued event of [area] to [block]. */
    suspend fun awaitEach(area: PointerInputArea, block: GestureBlock) {
        while (area.events.isNotEmpty()) block(area.events.removeFirst())
    }
}
