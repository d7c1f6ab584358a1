package app.ui.common

/**
 * The scroll-delta callback of a text field's scroller (SwitchableComposable, kind 5): moves the offset by the delta,
 * kept within 0 and the largest offset, and returns the part of the delta used.
 */
class ScrollCallbackLambda(private val track: Any?, private val kind: Int) : nc.c_2 {
    override fun invoke(delta: Any?): Any? {
        val position = track as m1.a1_2
        val offset = position.offset.floatValue
        val moved = (offset + delta as Float).coerceIn(0f, position.b.h())
        position.offset.floatValue = moved
        return moved - offset
    }
}
