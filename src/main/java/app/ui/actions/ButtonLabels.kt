package app.ui.actions

/** The labels of the compiled button contents (same Text form as [StyledText]). */
object ButtonLabels {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}

/** The same label under the name the tip card calls (TipCardLambda). */
object ButtonLabel {
    @JvmStatic fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                        textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        ButtonLabels.label(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}
