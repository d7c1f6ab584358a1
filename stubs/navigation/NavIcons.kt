// Stand-in for a Material icon getter under made-up names (ContentLambda5's "Назад"): the engine's back arrow.
package navigation

object NavIcons {
    @JvmStatic fun back(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("ArrowBack")
}
