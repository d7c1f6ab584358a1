// Stand-in for R8 class a3.i (Compose draw modifiers): clip and the draw-with-content modifiers (recorded).
package a3

import standin.Mods

object i {
    @JvmStatic fun b(modifier: Any?, shape: Any?): w2.q_2 = Mods.add(modifier, "clip", shape)
    @JvmStatic fun e(modifier: Any?, onBuildDrawCache: Any?): w2.q_2 = Mods.add(modifier, "drawWithCache")
    @JvmStatic fun f(modifier: Any?, onDraw: Any?): w2.q_2 = Mods.add(modifier, "drawBehind")
}
