package app.ui.compose

import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier

/**
 * The top app bar in its compiled form (title, modifier, navigation icon, actions, expanded height, window insets,
 * colours, composer, changed flags, defaults mask; a set mask bit means that parameter's default). The slots are
 * composable lambdas; actions get the bar's row scope.
 */
object IconRenderer {
    @JvmStatic fun render(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                          windowInsets: Any?, colors: Any?, composer: Any?, changed: Int, default: Int) =
        TopAppBar(
            title = { (title as? Function0<*>)?.invoke() },
            modifier = if (default and 2 != 0) Modifier else modifier as? Modifier ?: Modifier,
            navigationIcon = { (navigationIcon as? Function0<*>)?.invoke() },
            // A composable lambda (q2.e_2) is every FunctionN at once, so a Kotlin `as? Function1` check (the lowest arity
            // counts) would miss it: the slot is called with the bar's row scope as the engine calls slots.
            actions = { standin.Slots.call(actions, this) },
        )

    @JvmStatic fun icon(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                        windowInsets: Any?, colors: Any?, composer: Any?, changed: Int, default: Int) =
        render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    /** The same bar with no defaults mask (ProfileContent2 kind 0, the chat's top bar). */
    @JvmStatic fun render(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                          windowInsets: Any?, colors: Any?, composer: Any?, changed: Int) =
        render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, 0)
}
