package channels

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/** The app's notification channels: each id is made on first use and handed back. */
object NotificationChannels {
    const val CHAT = "chat"
    const val REMINDER = "reminder"

    fun chatChannelId(context: Context): String = ensure(context, CHAT, "Сообщения чата")

    fun reminderChannelId(context: Context): String = ensure(context, REMINDER, "Напоминания")

    private fun ensure(context: Context, id: String, name: String): String {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_HIGH).setName(name).build()
        )
        return id
    }
}
