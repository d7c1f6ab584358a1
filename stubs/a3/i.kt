// Stand-in for R8 class a3.i (Compose draw modifiers): clip and the draw-with-content modifiers (recorded).
package a3

import standin.Mods

object i {
    @JvmStatic fun b(modifier: Any?, shape: Any?): androidx.compose.ui.Modifier = Mods.add(modifier, "clip", shape)
    @JvmStatic fun e(modifier: Any?, onBuildDrawCache: Any?): androidx.compose.ui.Modifier = Mods.add(modifier, "drawWithCache")
    @JvmStatic fun f(modifier: Any?, onDraw: Any?): androidx.compose.ui.Modifier = Mods.add(modifier, "drawBehind")
}
