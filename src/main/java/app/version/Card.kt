package app.version

import androidx.core.content.pm.PackageInfoCompat
import geometry.AppGlobals

/** The installed app's version, as the update check compares it. */
object Card {
    /** The installed version code; null when there is no app context or no package info. */
    fun currentVersionCode(): Long? {
        val context = AppGlobals.context ?: return null
        return runCatching { PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)) }.getOrNull()
    }
}
