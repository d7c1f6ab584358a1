// Stand-in for R8 class m1.x0_2 (Compose foundation's press pointer handler: scope, press holder, interaction
// source, current callbacks). The engine feeds no pointer events, so the block does nothing.
package m1

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class x0_2(@JvmField val a: ad.g0_2, @JvmField val b: g2.a1_2, @JvmField val c: b1.k_2, @JvmField val d: g2.s2_2) :
    PointerInputEventHandler {
    override fun invoke(scope: q3.PointerInputScope, continuation: cc.Continuation2): Any = Unit
}
