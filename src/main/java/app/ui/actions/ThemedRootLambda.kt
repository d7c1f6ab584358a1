package app.ui.actions

import app.ui.actions.HomeComposables.ThemedContent
import androidx.compose.runtime.currentComposer
import lambdas.ComposableLambda
import runtime.ActionLambda
import runtime.Composer
import theme.ThemePrefs
import ui.theme.AppThemes

/**
 * ThemedContent's lambdas: kind 0 shows [content] in the app theme of the stored mode; kind 1 is ThemedContent's
 * restart with the caller's [changed] bits.
 */
class ThemedRootLambda(
    val themePrefs: ThemePrefs,
    val content: ComposableLambda?,
    val changed: Int = 0,
    val kind: Int = 0,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind == 1) {
            ThemedContent(themePrefs, content, composer as Composer, ActionLambda.update(changed or 1))
        } else {
            AppThemes.applyThemeMode(themePrefs) { (content as? kotlin.jvm.functions.Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0) }
        }
        return Unit
    }
}
