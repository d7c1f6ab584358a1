package app.ui.actions

import c3.Offset
import d3.GraphicsLayerScope
import runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import nc.ValueCallback

// Mode 0 applies the zoom and pan to the layer; any other mode toggles the zoom.
class PulseLayerLambda(
    val scale: MutableFloatState,
    val offset: MutableState<Offset>,
    val mode: Int,
) : ValueCallback {
    /**
     * The input is a GraphicsLayerScope in mode 0 and is ignored otherwise.
     */
    override fun invoke(input: Any?): Any {
        when (mode) {
            0 -> {
                val layer = input as GraphicsLayerScope
                // The same scale is applied to both axes.
                layer.g(scale.h())
                layer.i(scale.h())
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                layer.r(Float.fromBits((offset.value.a shr 32).toInt()))
                layer.t(Float.fromBits((offset.value.a and 0xffffffffL).toInt()))
                return Unit
            }
            else -> {
                // Example: at 2.5 this resets to 1 and recentres; at 1 it zooms to 2.5.
                if (scale.h() > 1.0f) {
                    scale.i(1.0f)
                    offset.value = Offset(0L)
                } else {
                    scale.i(2.5f)
                }
                return Unit
            }
        }
    }
}
