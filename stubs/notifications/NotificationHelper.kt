// Stand-in for androidx.core's NotificationManagerCompat: the platform notification manager of a context.
package notifications

import android.app.NotificationManager
import android.content.Context

class NotificationHelper(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
