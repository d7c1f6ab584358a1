/*
 * Turns a permission check into a no-argument action, with the constructor used deciding which
 * flow runs. The calendar flow calls the stored callback with true right away if both calendar
 * permissions are held, and otherwise launches a request for both. The location flow launches the
 * background-location request only where the platform requires it.
 */
package app.core

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import geometry.AppGlobals

/**
 * Requests calendar read + write permissions in one call, or the background location permission.
 */
class PermissionRequester private constructor(
    private val kind: Int,
    private val launcher: ActivityResultLauncher<*>,
    private val callback: MutableState<Any?>,
) : () -> Unit {

    /**
     * The two constructors differ only in parameter order, because the launcher generic types are
     * erased. That order alone selects kind 0 (calendar) or kind 1 (location).
     */
    constructor(callback: MutableState<Any?>, launcher: ActivityResultLauncher<Array<String>>) : this(0, launcher, callback)

    constructor(launcher: ActivityResultLauncher<String>, callback: MutableState<Any?>) : this(1, launcher, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val app = AppGlobals.appContext
                // With both permissions held, no dialog appears and the callback gets true at
                // once. Otherwise the callback waits for the launcher's own result handler.
                if (ContextCompat.checkSelfPermission(app, Manifest.permission.WRITE_CALENDAR) == 0 &&
                    ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CALENDAR) == 0) {
                    (callback.value as (Boolean) -> Unit).invoke(true)
                } else {
                    // Запрашиваем сразу READ + WRITE.
                    (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
                }
            }
            else -> {
                // ACCESS_BACKGROUND_LOCATION is a separate runtime permission only from API 29.
                // Below that, the callback runs directly with no request.
                if (Build.VERSION.SDK_INT >= 29) {
                    (launcher as ActivityResultLauncher<String>).launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    (callback.value as () -> Unit).invoke()
                }
            }
        }
    }
}
