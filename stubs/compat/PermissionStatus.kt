// Stand-in name for androidx.core's ContextCompat.checkSelfPermission, as app.core.GeofenceManager calls it.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionStatus {
    @JvmStatic fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
