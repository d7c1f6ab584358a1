package session

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import fcm.saveFcmToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** The session's start in the activity: a signed-in user's device is registered for push. */
object FixySession {
    fun register(activity: Activity) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val context = activity.applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            // A failed token fetch leaves the registration to FixyMessagingService.onNewToken.
            val token = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull() ?: return@launch
            saveFcmToken(uid, token, context)
        }
    }
}
