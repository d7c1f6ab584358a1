// Stand-in for made-up draw.Clips and draw.ShapeModifiers (Compose Modifier.clip): the engine's a3.i.b.
package draw

import androidx.compose.ui.Modifier

object Clips {
    @JvmStatic fun clip(modifier: w2.q_2, shape: Any?): Modifier = a3.i.b(modifier, shape) as Modifier
}

object ShapeModifiers {
    @JvmStatic fun clip(modifier: w2.q_2, shape: Any?): Modifier = a3.i.b(modifier, shape) as Modifier
}
