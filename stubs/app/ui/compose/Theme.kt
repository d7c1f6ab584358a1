// Stand-ins for made-up app.ui.compose.{u1_2, t1_2, v8_2, g6_2} (Material 3 colour scheme builder, ColorScheme,
// Shapes and MaterialTheme under the R8 names in another package): the same objects as c2.*.
package app.ui.compose

object u1_2 {
    @JvmStatic fun e(vararg args: Any?): c2.t1_2 = c2.u1_2.e(*args)
}

open class t1_2(vararg v: Long) : c2.t1_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
    v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
    v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47],
    v.getOrElse(48) { 0L })

open class v8_2(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) : c2.v8_2(a, b, c, d, e)

object g6_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content). */
    @JvmStatic fun b(colors: c2.t1_2, shapes: c2.v8_2, typography: c2.ob_2, content: () -> Unit) =
        androidx.compose.material3.MaterialTheme(colors, shapes, typography, content)
}
