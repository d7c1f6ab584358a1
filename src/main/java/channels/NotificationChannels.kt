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

    /** A channel keeps the sound it was made with: [refresh] deletes it and makes it again with [sound] (null: silent). */
    fun refresh(context: Context, id: String, name: String, sound: android.net.Uri?) {
        val manager = NotificationManagerCompat.from(context)
        manager.deleteNotificationChannel(id)
        manager.createNotificationChannel(NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_HIGH).setName(name)
            .setSound(sound, android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION).build()).build())
    }

    private fun ensure(context: Context, id: String, name: String): String {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_HIGH).setName(name).build()
        )
        return id
    }
}
