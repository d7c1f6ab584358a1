package app.ui.actions

import androidx.compose.runtime.staticCompositionLocalOf

/** The compiled label of the task rows (TaskItemContent2) and the ruble sign (ScreenActionHandler): [StyledText]. */
object AppTexts {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}

/** How an assignee's name is shown (TaskItemContent2); no screen provides another, so the name shows as stored. */
object Aliases {
    @JvmField val localResolver = staticCompositionLocalOf<(String?) -> Any?> { { it } }
}
