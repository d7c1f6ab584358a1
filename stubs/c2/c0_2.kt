// Stand-in for R8 class c2.c0_2 (Material 3's ButtonDefaults): a the content padding, d(containerColor, contentColor)
// the button colours (ComposeLambda 11's submit button); the engine's buttons take no colours.
package c2

object c0_2 {
    @JvmField val a: d1.r1_2 = d1.r1_2(24f, 8f, 24f, 8f)
    @JvmStatic fun d(containerColor: Long, contentColor: Long, composer: Any?, changed: Int): Any = androidx.compose.material3.ButtonColors()
}
