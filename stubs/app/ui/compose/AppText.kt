// Stand-in for the made-up AppText composable in app.ui.compose (an alias of Compose's Text, and with onValueChange of
// a text field), called source-style and decompiled (Text's 19 arguments, mask bits of its 18-parameter list).
package app.ui.compose

private fun appText(text: Any?, modifier: Any?, maxLines: Any?, mask: Int, onValueChange: Any?) {
    if (onValueChange != null) {
        standin.Widgets.textField(text, onValueChange, modifier, true, false, null, null, null, null)
        return
    }
    val lines = if (mask and (1 shl 14) != 0) Int.MAX_VALUE else (maxLines as? Int)?.takeIf { it > 0 } ?: Int.MAX_VALUE
    standin.Widgets.text(text, if (mask and 2 != 0) null else modifier, lines)
}

fun AppText(text: Any?, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontWeight: Any? = null,
            fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null, textAlign: Any? = null,
            lineHeight: Any? = null, overflow: Any? = null, softWrap: Any? = null, maxLines: Any? = null, minLines: Any? = null,
            style: Any? = null, composer: Any? = null, changed: Int = 0, changed1: Int = 0, mask: Int = 0,
            onValueChange: ((String) -> Unit)? = null) = appText(text, modifier, maxLines, mask, onValueChange)

/** The title form: AppText(title = ..., style = ...). */
fun AppText(title: String, style: androidx.compose.ui.text.TextStyle, overflow: Any? = null, maxLines: Int = Int.MAX_VALUE,
            modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) = standin.Widgets.text(title, modifier, maxLines)

object AppText {
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                        changed1: Int, mask: Int) = appText(text, modifier, maxLines, mask, null)

    @JvmStatic fun Text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                        changed1: Int, mask: Int) = appText(text, modifier, maxLines, mask, null)

    @JvmStatic fun render(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                          softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                          changed1: Int, mask: Int) = appText(text, modifier, maxLines, mask, null)

    @JvmStatic fun b(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                     changed1: Int, mask: Int) = appText(text, modifier, maxLines, mask, null)

    /** ProvideTextStyle-like: composes the content. */
    @JvmStatic fun ProvideStyle(style: Any?, content: Any?, composer: Any?, changed: Int) = standin.Slots.call(content)
}
