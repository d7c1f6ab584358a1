// Stand-in for a Material icon getter under made-up names (OptionContent's "Добавить"): the engine's add icon.
package closeable

object CloseableUtils {
    @JvmStatic fun addIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("Add")
}
