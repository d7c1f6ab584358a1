package app.ui.actions

import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import runtime.ComposeFlags
import runtime.Composer
import theme.ThemeLocal
import theme.ThemePrefs

fun ThemedContent(themePrefs: ThemePrefs, content: ComposableLambda?, composer: Composer, changed: Int) {
    composer.startGroup(987732340)
    // Bit 2 marks themePrefs as changed and bit 1 as unchanged, merged with the caller's bits.
    val changed1: Int = (if (composer.changedInstance(themePrefs)) 4 else 2) or changed
    if (composer.shouldExecute(changed1 and 1, changed1 and 19 != 18)) {
        ShowPlaceholder(0, composer)
        val values = ThemeLocal.local.provides(themePrefs)
        val composition = ComposableLambdas.composableLambda(823028916, ThemedRootLambda(themePrefs, content), composer)
        ComposeFlags.provideLocals(values, composition, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives the caller's original changed bits, not changed1.
        endRestartGroup.block = ThemedRootLambda(themePrefs, content, changed, 1)
    }
}

/** HomeComposables.9's ShowPlaceholder() in the compiled form ThemedContent calls: Placeholder with empty content. */
fun ShowPlaceholder(changed: Int, composer: Composer) {}
