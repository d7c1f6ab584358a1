package app.ui.actions

/** What ContextActionLambda asks before opening a path: a web link (http or https) rather than a local file. */
object StateUtils {
    @JvmStatic
    fun isUrl(path: String): Boolean = android.webkit.URLUtil.isNetworkUrl(path)

    /** An icon followed by its text, as PanelContent calls it: [renderIconText]. */
    @JvmStatic
    fun showStateText(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, composer: Any?, changed: Int) = renderIconText(icon, text)
}
