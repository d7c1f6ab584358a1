package app.info

import geometry.AppGlobals

/** The installed app's version as the version panel shows it (app.core.HomeContentLambda 22). */
object AppInfo {
    /** The installed version name; "" when there is no app context or no package info. */
    @JvmStatic fun versionName(): String {
        val context = AppGlobals.context ?: return ""
        return runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }
}
