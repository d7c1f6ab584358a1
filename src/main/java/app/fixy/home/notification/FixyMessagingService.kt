/*
 * Turns incoming FCM messages into local notifications and saves refreshed FCM tokens for the
 * signed-in user. A message whose data has type "chat" goes to the chat channel with category
 * "msg" and a per-chat group. Any other message goes to the reminder channel. Tapping opens
 * MainActivity with every data entry attached as an extra. A new token is written on an IO
 * coroutine only when a Firebase user is signed in.
 */
package app.fixy.home.notification

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import app.fixy.home.MainActivity
import app.fixy.home.R
import channels.NotificationChannels
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fcm.saveFcmToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifier.NotificationBuilder
import notifier.PendingNotifier
import notifier.TextStyle
import reminders.Clock

/** Фоновый обработчик FCM: logcat-диагностика + heads-up уведомление. */
class FixyMessagingService : FirebaseMessagingService() {

    private val tag = "FCM"

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d(tag, "Пришло сообщение: ${message.notification?.title} / ${message.notification?.body}")

        // Missing notification fields fall back to "Fixy" and an empty body, so data-only messages
        // still show something.
        val title = message.notification?.title ?: "Fixy"
        val body = message.notification?.body ?: ""
        val data = message.data
        val isChat = data["type"] == "chat"

        val channelId = if (isChat) NotificationChannels.chatChannelId(applicationContext)
                        else Clock.reminderChannelId(applicationContext)

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Every data pair is copied as a String extra, so MainActivity sees the same keys as
            // the push payload.
            data.forEach { (k, v) -> putExtra(k, v) }
        }
        // The request code comes from the chat or task id, or the title if neither exists. Taps on
        // one chat reuse one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the
        // latest message. Different chats get different slots unless their hashes collide.
        val tapTarget = data["chatId"] ?: data["taskId"] ?: title
        val tapRequestCode = tapTarget.hashCode()
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, tapRequestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationBuilder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_stat_fixy)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(TextStyle().bigText(body))
            .setPriority(1) // высокий приоритет
                .setCategory(if (isChat) "msg" else "reminder")
                .setVisibility(1) // публичная видимость
            .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .apply {
                    if (isChat) {
                        // With neither id present the group key becomes "fixy_chat_", so all such
                        // chat messages are grouped together.
                        val threadKey = data["chatId"] ?: data["taskId"] ?: ""
                        setGroup("fixy_chat_$threadKey")
                    }
                }
            .build()
        try {
            // The current time in milliseconds, truncated to Int, is the notification id. It
            // differs for each message, so new messages do not replace earlier ones. Truncation
            // can make the id negative, which still works as an id.
            PendingNotifier(applicationContext).notify(System.currentTimeMillis().toInt(), notification)
        } catch (_: SecurityException) {
            // POST_NOTIFICATIONS не выдано — молча
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(tag, "Новый FCM-токен: $token")
        // Сохраняем токен ТОЛЬКО если залогинен (без uid некуда писать).
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            CoroutineScope(Dispatchers.IO).launch {
                // The save runs on Dispatchers.IO, keeping the network write off the thread that
                // calls onNewToken.
                saveFcmToken(uid, token, this@FixyMessagingService)
            }
        }
    }
}
