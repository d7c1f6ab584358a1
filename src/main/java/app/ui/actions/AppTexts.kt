package app.ui.actions

/** The compiled label of the task rows (TaskItemContent2) and the ruble sign (ScreenActionHandler): [StyledText]. */
object AppTexts {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}

/** How an assignee's name is shown (TaskItemContent2): the owner's name for them, [aliasesLocal] ([ProvideAliases]). */
object Aliases {
    @JvmField val localResolver = aliasesLocal
}
