// Stand-in for androidx.compose.ui.text (Compose text): styles and annotated strings as plain values.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null, val fontFamily: FontFamily? = null, val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null, val textAlign: TextAlign? = null, val lineHeight: TextUnit = TextUnit.Unspecified,
) : h4.n0_2() {
    /** The form with a line-height style; the engine lays out no lines, so it is not kept. */
    constructor(color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
                lineHeight: TextUnit = TextUnit.Unspecified, lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle) :
        this(color, fontSize, fontWeight, lineHeight = lineHeight)
    fun copy(color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
             fontStyle: FontStyle? = this.fontStyle, fontFamily: FontFamily? = this.fontFamily,
             letterSpacing: TextUnit = this.letterSpacing, textDecoration: TextDecoration? = this.textDecoration,
             textAlign: TextAlign? = this.textAlign, lineHeight: TextUnit = this.lineHeight) =
        TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight)
    /**
     * Returns other whole when it is non-null, unlike Compose, which keeps this style's values
     * where other leaves them unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this
    companion object { val Default = TextStyle() }
}

class SpanStyle(val color: Color = Color.Unspecified, val fontWeight: FontWeight? = null, val fontSize: TextUnit = TextUnit.Unspecified,
                val textDecoration: TextDecoration? = null, val fontStyle: FontStyle? = null)

open class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun append(text: Char) { sb.append(text) }
        /**
         * Keeps no span and gives 0, while Compose gives the style's stack index.
         */
        fun pushStyle(style: SpanStyle): Int = 0
        fun pop() {}
        fun toAnnotatedString() = AnnotatedString(sb.toString())
    }
}
fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit) = AnnotatedString.Builder().apply(builder).toAnnotatedString()
/**
 * Applies no style, while Compose's withStyle pushes style before block and pops it after.
 */
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()

data class TextRange(val start: Int, val end: Int) { constructor(index: Int) : this(index, index); val collapsed: Boolean get() = start == end; companion object { val Zero = TextRange(0) } }
data class TextLayoutResult(val lineCount: Int = 1)
