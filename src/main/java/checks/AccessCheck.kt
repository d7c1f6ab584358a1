package checks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import geometry.AppGlobals

/** EditTaskLambda kind 3's access check: whether the app may post notifications (from Android 13 the permission the manifest
 *  asks for, and notifications not turned off). */
object AccessCheck {
    fun isGranted(): Boolean = (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(AppGlobals.appContext,
        Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &&
        NotificationManagerCompat.from(AppGlobals.appContext).areNotificationsEnabled()
}
