// Stand-in for a Material icon getter under made-up names (OptionContent's clock button): the engine's named placeholder.
package clock

object Clock {
    @JvmStatic fun icon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("Schedule")
}
