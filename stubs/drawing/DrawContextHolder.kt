// Stand-in for Compose's CanvasDrawScope under a made-up name: its draw parameters (canvas, density, layout direction,
// size packed as float bits).
package drawing

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import canvas.CanvasSurface

class DrawParams(
    @JvmField var canvas: CanvasSurface,
    @JvmField var density: Density,
    @JvmField var direction: LayoutDirection,
    @JvmField var size: Long,
)

class DrawContextHolder(@JvmField val drawParams: DrawParams)
