package reminders

import android.content.Context
import channels.NotificationChannels

/** The reminder channel as the push service and the daily reminder name it. */
object Clock {
    fun reminderChannelId(context: Context): String = NotificationChannels.reminderChannelId(context)
}
