// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), whose SDK needs Google's servers: the
// service base class the app extends, RemoteMessage, and a device token that a test or the shell may set.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
}

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?)
}

class FirebaseMessaging private constructor() {
    /** The device's registration token. */
    var currentToken: String = "token-" + java.util.UUID.randomUUID()

    val token: Task<String> get() = Tasks.forResult(currentToken)

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
    }
}
