// Stand-in for the Material 3 theme (androidx.compose.material3): ColorScheme, Typography and Shapes over their R8
// bases (c2.t1_2, c2.ob_2, c2.v8_2), the theme locals and MaterialTheme, with working M3 defaults.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * ColorScheme, Typography and Shapes read their slots from the base classes; the theme locals
 * start from fixed light defaults, and MaterialTheme reads or provides them.
 */
class ColorScheme(base: c2.t1_2) : c2.t1_2(base) {
    val primary get() = Color(a); val onPrimary get() = Color(b); val primaryContainer get() = Color(c)
    val onPrimaryContainer get() = Color(d); val inversePrimary get() = Color(e); val secondary get() = Color(f)
    val onSecondary get() = Color(g); val secondaryContainer get() = Color(h); val onSecondaryContainer get() = Color(i)
    val tertiary get() = Color(j); val onTertiary get() = Color(k); val tertiaryContainer get() = Color(l)
    val onTertiaryContainer get() = Color(m); val background get() = Color(n); val onBackground get() = Color(o)
    val surface get() = Color(p); val onSurface get() = Color(q); val surfaceVariant get() = Color(r)
    val onSurfaceVariant get() = Color(s); val surfaceTint get() = Color(t); val inverseSurface get() = Color(u)
    val inverseOnSurface get() = Color(v); val error get() = Color(w); val onError get() = Color(x)
    val errorContainer get() = Color(y); val onErrorContainer get() = Color(z); val outline get() = Color(A)
    val outlineVariant get() = Color(B); val scrim get() = Color(C); val surfaceBright get() = Color(D)
    val surfaceContainer get() = Color(E); val surfaceContainerHigh get() = Color(F); val surfaceContainerHighest get() = Color(G)
    val surfaceContainerLow get() = Color(H); val surfaceContainerLowest get() = Color(I); val surfaceDim get() = Color(J)
    fun a(): Color = primary
}

class Typography(base: c2.ob_2) : c2.ob_2(base) {
    val displayLarge get() = a as TextStyle; val displayMedium get() = b as TextStyle; val displaySmall get() = c as TextStyle
    val headlineLarge get() = d as TextStyle; val headlineMedium get() = e as TextStyle; val headlineSmall get() = f as TextStyle
    val titleLarge get() = g as TextStyle; val titleMedium get() = h as TextStyle; val titleSmall get() = i as TextStyle
    val bodyLarge get() = j as TextStyle; val bodyMedium get() = k as TextStyle; val bodySmall get() = l as TextStyle
    val labelLarge get() = m as TextStyle; val labelMedium get() = n as TextStyle; val labelSmall get() = o as TextStyle
    fun d(): TextStyle = d as TextStyle
    fun a(): TextStyle = a as TextStyle
}

class Shapes(base: c2.v8_2) : c2.v8_2(base.a, base.b, base.c, base.d, base.e) {
    val extraSmall get() = a as Shape; val small get() = b as Shape; val medium get() = c as Shape
    val large get() = d as Shape; val extraLarge get() = e as Shape
}

object Defaults {
    private fun argb(v: Long) = v or 0xFF000000L
    @JvmStatic fun lightColors(): c2.t1_2 {
        val v = longArrayOf(0x6750A4, 0xFFFFFF, 0xEADDFF, 0x21005D, 0xD0BCFF, 0x625B71, 0xFFFFFF, 0xE8DEF8, 0x1D192B,
            0x7D5260, 0xFFFFFF, 0xFFD8E4, 0x31111D, 0xFEF7FF, 0x1D1B20, 0xFEF7FF, 0x1D1B20, 0xE7E0EC, 0x49454F,
            0x6750A4, 0x322F35, 0xF5EFF7, 0xB3261E, 0xFFFFFF, 0xF9DEDC, 0x410E0B, 0x79747E, 0xCAC4D0, 0x000000,
            0xFEF7FF, 0xF3EDF7, 0xECE6F0, 0xE6E0E9, 0xF7F2FA, 0xFFFFFF, 0xDED8E1).map { argb(it) } + List(13) { argb(0) }
        return c2.t1_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
            v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31],
            v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48])
    }
    @JvmStatic fun typography(): c2.ob_2 {
        val sizes = intArrayOf(57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11)
        // Each style gets only a size and a weight. The line heights, letter spacing and font
        // family that Material 3's default typography also sets stay at TextStyle's unset values
        // here.
        val s = sizes.mapIndexed { i, size -> TextStyle(fontSize = size.sp, fontWeight = if (i in 7..8 || i >= 12) FontWeight.Medium else FontWeight.Normal) }
        return c2.ob_2(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14],
            s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14])
    }
    @JvmStatic fun shapes() = c2.v8_2(RoundedCornerShape(Dp(4f)), RoundedCornerShape(Dp(8f)), RoundedCornerShape(Dp(12f)),
        RoundedCornerShape(Dp(16f)), RoundedCornerShape(Dp(28f)))
}

val LocalColorScheme = staticCompositionLocalOf<c2.t1_2> { Defaults.lightColors() }
val LocalTypography = staticCompositionLocalOf<c2.ob_2> { Defaults.typography() }
val LocalShapes = staticCompositionLocalOf<c2.v8_2> { Defaults.shapes() }
val LocalContentColor = staticCompositionLocalOf { Color.Black }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current.let { it as? ColorScheme ?: ColorScheme(it) }
    val typography: Typography get() = LocalTypography.current.let { it as? Typography ?: Typography(it) }
    val shapes: Shapes get() = LocalShapes.current.let { it as? Shapes ?: Shapes(it) }
}

/**
 * Only the colour, shape and typography locals are provided here. Content is not wrapped in
 * ProvideTextStyle with bodyLarge, as Material 3's MaterialTheme does.
 */
fun MaterialTheme(colorScheme: c2.t1_2 = MaterialTheme.colorScheme, shapes: c2.v8_2 = MaterialTheme.shapes,
                  typography: c2.ob_2 = MaterialTheme.typography, content: () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalShapes provides shapes,
        LocalTypography provides typography, content = content)

fun ProvideTextStyle(value: TextStyle, content: () -> Unit) = CompositionLocalProvider(LocalTextStyle provides value, content = content)

annotation class ExperimentalMaterial3Api
