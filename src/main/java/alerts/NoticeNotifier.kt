/*
 * Posts one notification on the reminder channel with expandable big text; urgent notices get high
 * priority, and auto-cancel removes it once tapped.
 */
package alerts

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.fixy.home.R
import channels.NotificationChannels

/** Shows a reminder notice of the daily worker; a tap opens the app. */
object NoticeNotifier {
    fun show(context: Context, id: Int, title: String, text: String, urgent: Boolean) {
        // This is null when the package has no launch activity, and then the notice gets no tap
        // action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, NotificationChannels.reminderChannelId(context))
            .setSmallIcon(R.drawable.ic_stat_fixy)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(if (urgent) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // Posting again with the same id replaces the earlier notice; that id is also the
        // PendingIntent's request code.
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
