package checks

import androidx.core.app.NotificationManagerCompat
import geometry.AppGlobals

/** EditTaskLambda kind 3's access check: whether the app may post notifications (the access the manifest asks for). */
object AccessCheck {
    fun isGranted(): Boolean = NotificationManagerCompat.from(AppGlobals.appContext).areNotificationsEnabled()
}
