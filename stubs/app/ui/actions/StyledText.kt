// Stand-in for the made-up StyledText text composable in app.ui.actions (an alias of Compose's Text, called both
// source-style and decompiled (text, modifier, color, fontSize, fontWeight, ..., composer, changed, mask)).
package app.ui.actions

private fun styled(text: Any?, modifier: Any?, maxLines: Int, mask: Int) =
    standin.Widgets.text(text, if (mask and 2 != 0) null else modifier, if (mask and 128 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines)

fun StyledText(text: Any?, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontWeight: Any? = null,
               fontFamily: Any? = null, textAlign: Any? = null, maxLines: Int = 0, composer: Any? = null, changed: Int = 0,
               mask: Int = 0, style: Any? = null) = styled(text, modifier, maxLines, mask)

fun Any?.StyledText(text: Any?, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontWeight: Any? = null,
                    fontFamily: Any? = null, textAlign: Any? = null, maxLines: Int = 0, composer: Any? = null, changed: Int = 0,
                    mask: Int = 0, style: Any? = null) = styled(text, modifier, maxLines, mask)

object StyledText {
    @JvmStatic fun label(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, mask: Int) = styled(text, modifier, maxLines, mask)

    @JvmStatic fun sectionTitle(text: Any?, composer: Any?, changed: Int) = standin.Widgets.text(text, null)
}
