package app.ui.actions

/** What ContextActionLambda asks before opening a path: a web link (http or https) rather than a local file. */
object StateUtils {
    @JvmStatic
    fun isUrl(path: String): Boolean = android.webkit.URLUtil.isNetworkUrl(path)
}
