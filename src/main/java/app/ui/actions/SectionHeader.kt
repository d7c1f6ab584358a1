package app.ui.actions

/** The title of a list section (ad.TwoArgLambda 15, 16) under its merged name: [StyledText.sectionTitle]'s text. */
object SectionHeader {
    @JvmStatic fun sectionHeader(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                                 textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}
