package notifier

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** androidx.core's notification builder under the name the app's code gives it. */
typealias NotificationBuilder = NotificationCompat.Builder

/** androidx.core's big-text style under the name the app's code gives it. */
typealias TextStyle = NotificationCompat.BigTextStyle

/** androidx.core's NotificationManagerCompat of [context], as the app's code makes it. */
fun PendingNotifier(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
