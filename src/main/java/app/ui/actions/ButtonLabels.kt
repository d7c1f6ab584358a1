package app.ui.actions

/** The labels of the compiled button contents (same Text form as [StyledText]). */
object ButtonLabels {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    /** ContentLambda's button labels (kinds 8 to 12): no file gives their texts, so they draw nothing. */
    @JvmField val cachedLambda43 = q2.e_2({ _: Any?, _: Any? -> }, true, 43)
    @JvmField val cachedLambda40 = q2.e_2({ _: Any?, _: Any? -> }, true, 40)
    @JvmField val cachedLambda157 = q2.e_2({ _: Any?, _: Any? -> }, true, 157)
    @JvmField val cachedLambda175 = q2.e_2({ _: Any?, _: Any? -> }, true, 175)
    @JvmField val cachedLambda204 = q2.e_2({ _: Any?, _: Any? -> }, true, 204)
}

/** The same label under the name the tip card calls (TipCardLambda). */
object ButtonLabel {
    @JvmStatic fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                        textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        ButtonLabels.label(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}
