// Stand-in for R8 class c2.g6_2 (Material 3 MaterialThemeKt): MaterialTheme(colorScheme, shapes, typography, content).
package c2

object g6_2 {
    @JvmStatic fun b(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Any?, changed: Int) =
        androidx.compose.material3.MaterialTheme(colors as t1_2, shapes as v8_2, typography as ob_2) { standin.Slots.call(content) }

    /** MaterialTheme(colorScheme, motionScheme, shapes, typography, content) (ScreenLambda3 1's restart): the engine runs
     * no motion, so it is [b] without the motion scheme. */
    @JvmStatic fun a(colors: Any?, motion: j7_2?, shapes: Any?, typography: Any?, content: Any?, composer: Any?, changed: Int) =
        b(colors, shapes, typography, content, composer, changed)
}
