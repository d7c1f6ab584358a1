package session

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import delegates.DelegateWrapper
import fcm.saveFcmToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The session's start in the activity: a signed-in user's device is registered for push. */
object FixySession {
    fun register(activity: Activity) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val app = activity.application
        CoroutineScope(Dispatchers.IO).launch {
            // A failed token fetch leaves the registration to FixyMessagingService.onNewToken.
            val token = DelegateWrapper(app).fetchFcmToken() ?: return@launch
            saveFcmToken(uid, token, app)
        }
    }
}
