package app.core

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * The effect ui.state.savers.DateRange 29 starts (kind 10): asks for READ/WRITE_CALENDAR at once when they are not
 * both held, as PermissionRequester 0 does.
 */
class CalendarSyncCoroutine(
    private val context: Context,
    private val launcher: ActivityResultLauncher<*>,
    completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != 0 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != 0) {
            (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        }
        return Unit
    }
}
