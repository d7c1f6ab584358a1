/*
 * Routes text drawing through several interchangeable entry names to one forwarding method, and
 * supplies typed composable versions that draw Material's Text or OutlinedTextField. All four
 * named methods on AppText pass every argument, in order and unchanged, to c2.ba_2.b. ProvideStyle
 * composes its content but never applies the style it receives. The top-level AppText overloads
 * read only a few of their parameters, and the defaults mask decides whether the modifier and
 * max-lines arguments count.
 */
package app.ui.compose

/**
 * Material's Text in its compiled form (text, modifier, colour, font size, weight, family, letter spacing,
 * decoration, alignment, line height, overflow, soft wrap, max lines, min lines, style, composer, changed flags,
 * defaults mask), under the names the screens call it by.
 */
object AppText {
    /**
     * The only method that reaches c2.ba_2.b; the other three names call this one, so a change to
     * the forwarding belongs here alone.
     */
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                        changed1: Int, default: Int) =
        c2.ba_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * It adds nothing of its own, so a call under this name behaves exactly like one to text.
     */
    @JvmStatic fun Text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                        changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic fun render(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                          softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                          changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * Like Text and render, it only forwards to text with the same nineteen arguments.
     */
    @JvmStatic fun b(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                     changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** ProvideTextStyle's compiled form: the content, composed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ProvideStyle(style: Any?, content: Any?, composer: Any?, changed: Int) {
        // The style is never read. A no-argument content is called bare, while a two-argument
        // content gets the composer and 0 as its changed flags. Any other content, null included,
        // is skipped without error.
        when (content) {
            is Function0<*> -> content()
            is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>)(composer, 0)
        }
    }
}

/**
 * The source-level forms: Text with any of its parameters (decompiled callers pass them untyped), or, given
 * onValueChange, the outlined field of a list header.
 */
@androidx.compose.runtime.Composable
fun AppText(text: Any?, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontWeight: Any? = null,
            fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null, textAlign: Any? = null,
            lineHeight: Any? = null, overflow: Any? = null, softWrap: Any? = null, maxLines: Any? = null, minLines: Any? = null,
            style: Any? = null, composer: Any? = null, changed: Int = 0, changed1: Int = 0, mask: Int = 0,
            onValueChange: ((String) -> Unit)? = null) {
    // Mask bit value 2 means the caller left the modifier at its default, so a passed modifier is
    // ignored. For example, mask 2 with a padding modifier still uses plain Modifier. Without that
    // bit, a value that is not a Modifier also falls back to plain Modifier.
    val mod = if (mask and 2 != 0) androidx.compose.ui.Modifier else modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier
    // A non-null onValueChange switches to an editable outlined field, where null text shows as ""
    // and the style arguments are ignored. Otherwise maxLines is unlimited when mask bit 1 shl 14
    // (16384) is set. If that bit is clear, it is unlimited unless maxLines is a positive Int:
    // maxLines 3 gives 3, while 0 or a Long gives Int.MAX_VALUE.
    if (onValueChange != null) androidx.compose.material3.OutlinedTextField(text?.toString() ?: "", onValueChange, mod)
    else androidx.compose.material3.Text(text?.toString() ?: "", mod,
        maxLines = if (mask and (1 shl 14) != 0) Int.MAX_VALUE else (maxLines as? Int)?.takeIf { it > 0 } ?: Int.MAX_VALUE)
}

/** The title form: AppText(title = ..., style = ...). */
@androidx.compose.runtime.Composable
fun AppText(title: String, style: h4.n0_2 = androidx.compose.ui.text.TextStyle.Default, overflow: Any? = null, maxLines: Int = Int.MAX_VALUE,
            modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    androidx.compose.material3.Text(title, modifier, maxLines = maxLines,
        style = style as? androidx.compose.ui.text.TextStyle ?: androidx.compose.ui.text.TextStyle.Default)
