// Stand-in for androidx.compose.ui.unit (Compose UI units): Dp, TextUnit, sizes and density as plain values.
package androidx.compose.ui.unit

@JvmInline value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)
    companion object { val Hairline = Dp(0f); val Unspecified = Dp(Float.NaN); val Infinity = Dp(Float.POSITIVE_INFINITY) }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
fun min(a: Dp, b: Dp) = if (a <= b) a else b
fun max(a: Dp, b: Dp) = if (a >= b) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (this < minimumValue) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (this > maximumValue) maximumValue else this

@JvmInline value class TextUnit(val value: Float) {
    companion object { val Unspecified = TextUnit(Float.NaN) }
}
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
/**
 * Em is stored like sp here, so 1.5.em equals 1.5.sp; Compose keeps the two units apart.
 */
val Double.em: TextUnit get() = TextUnit(toFloat())
val Float.em: TextUnit get() = TextUnit(this)

data class IntSize(val width: Int, val height: Int) { companion object { val Zero = IntSize(0, 0) } }
data class IntOffset(val x: Int, val y: Int) { companion object { val Zero = IntOffset(0, 0) } }
data class DpSize(val width: Dp, val height: Dp)
enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    /**
     * Em values convert too, as if sp; Compose accepts only sp here and throws otherwise.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/**
 * No bounds checks here; Compose's Constraints rejects negative minimums and a maximum below its
 * minimum.
 */
class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE) {
    val hasBoundedWidth get() = maxWidth != Int.MAX_VALUE
    val hasBoundedHeight get() = maxHeight != Int.MAX_VALUE
    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight) =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
    companion object { const val Infinity = Int.MAX_VALUE; fun fixed(width: Int, height: Int) = Constraints(width, width, height, height) }
}
