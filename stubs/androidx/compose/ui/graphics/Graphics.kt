// Stand-in for androidx.compose.ui.graphics (Compose UI graphics): Color as a packed ARGB long, shapes and brushes
// as plain recorded values (nothing is drawn).
package androidx.compose.ui.graphics

@JvmInline value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 24) and 0xFF) / 255f
    val red: Float get() = ((value ushr 16) and 0xFF) / 255f
    val green: Float get() = ((value ushr 8) and 0xFF) / 255f
    val blue: Float get() = (value and 0xFF) / 255f
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)
    companion object {
        val Black = Color(0xFF000000L); val White = Color(0xFFFFFFFFL); val Transparent = Color(0L)
        val Gray = Color(0xFF888888L); val LightGray = Color(0xFFCCCCCCL); val DarkGray = Color(0xFF444444L)
        val Red = Color(0xFFFF0000L); val Green = Color(0xFF00FF00L); val Blue = Color(0xFF0000FFL)
        val Yellow = Color(0xFFFFFF00L); val Cyan = Color(0xFF00FFFFL); val Magenta = Color(0xFFFF00FFL)
        val Unspecified = Color(0x10L)
        /** Hue in degrees [0, 360), saturation and lightness in [0, 1]. */
        fun hsl(hue: Float, saturation: Float, lightness: Float, alpha: Float = 1f): Color {
            val chroma = (1f - kotlin.math.abs(2f * lightness - 1f)) * saturation
            val sector = (hue / 60f) % 6f
            val x = chroma * (1f - kotlin.math.abs(sector % 2f - 1f))
            val (r, g, b) = when (sector.toInt()) {
                0 -> Triple(chroma, x, 0f); 1 -> Triple(x, chroma, 0f); 2 -> Triple(0f, chroma, x)
                3 -> Triple(0f, x, chroma); 4 -> Triple(x, 0f, chroma); else -> Triple(chroma, 0f, x)
            }
            val m = lightness - chroma / 2f
            return Color(r + m, g + m, b + m, alpha)
        }
    }
}
fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = Color(
    ((alpha * 255 + .5f).toLong() shl 24) or ((red * 255 + .5f).toLong() shl 16) or
        ((green * 255 + .5f).toLong() shl 8) or (blue * 255 + .5f).toLong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color((alpha.toLong() shl 24) or (red.toLong() shl 16) or (green.toLong() shl 8) or blue.toLong())
fun Color.toArgb(): Int = value.toInt()
/**
 * Weights the encoded channels directly, while Compose linearizes sRGB first, so gray 0.5 gives
 * 0.5 here but about 0.21 there.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
/**
 * Interpolates each sRGB channel linearly, unlike Compose, which interpolates in the Oklab color
 * space.
 */
fun lerp(start: Color, stop: Color, fraction: Float) = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction)
val Color.isSpecified: Boolean get() = this != Color.Unspecified
/**
 * Returns this color unchanged, unlike Compose, which blends it over background by alpha.
 */
fun Color.compositeOver(background: Color): Color = this

interface Shape : d3.o0_2 {
    /**
     * Defaults to a rectangle over size, while in Compose this method is abstract.
     */
    fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                      density: androidx.compose.ui.unit.Density): Outline =
        Outline.Rectangle(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
}
sealed class Outline {
    class Rectangle(val rect: androidx.compose.ui.geometry.Rect) : Outline()
    class Rounded(val roundRect: androidx.compose.ui.geometry.RoundRect) : Outline()
    class Generic(val path: Path) : Outline()
}
/** A path; the one implementation is the Android path d3.l_2. */
interface Path {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun close()
    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect)
    fun op(path1: Path, path2: Path, operation: PathOperation): Boolean
}
fun Path(): Path = d3.l_2()
/** In android.graphics.Path.Op order. */
enum class PathOperation { Difference, Intersect, Union, Xor, ReverseDifference }
val RectangleShape: Shape = object : Shape, d3.k0_2 {}
open class Brush : d3.o0_2 { companion object {
    /**
     * The gradients drop colors and give a bare Brush, while Compose builds a gradient shader
     * brush.
     */
    fun verticalGradient(colors: List<Color>): Brush = Brush()
    fun horizontalGradient(colors: List<Color>): Brush = Brush()
    fun linearGradient(colors: List<Color>): Brush = Brush()
} }
class SolidColor(val value: Color) : Brush()

fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): androidx.compose.ui.Modifier =
    standin.Mods.add(this, "graphicsLayer", block)
fun androidx.compose.ui.Modifier.graphicsLayer(alpha: Float = 1f, scaleX: Float = 1f, scaleY: Float = 1f, rotationZ: Float = 0f): androidx.compose.ui.Modifier =
    standin.Mods.add(this, "graphicsLayer", alpha)
interface GraphicsLayerScope { var alpha: Float; var scaleX: Float; var scaleY: Float; var rotationZ: Float
    var translationX: Float get() = 0f; set(value) {}
    var translationY: Float get() = 0f; set(value) {}
    var compositingStrategy: CompositingStrategy get() = CompositingStrategy.Auto; set(value) {} }
@JvmInline value class StrokeCap(val value: Int) { companion object { val Butt = StrokeCap(0); val Round = StrokeCap(1); val Square = StrokeCap(2) } }
