package fcm

import android.content.Context
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile

/** Keeps this device's push token, so sign-out can take it off the profile, and the last profile. */
class SessionStore(context: Context) {
    private val prefs = context.getSharedPreferences("fixy_session", Context.MODE_PRIVATE)

    fun fcmToken(): String? = prefs.getString("fcmToken", null)

    fun saveFcmToken(token: String) = prefs.edit().putString("fcmToken", token).apply()

    fun saveProfile(profile: UserProfile) =
        prefs.edit().putString("uid", profile.uid).putString("displayName", profile.displayName)
            .putString("role", profile.role.name).apply()

    /** The signed-in user (ViewModelAction 3, 5, 6), or null when nobody is signed in. */
    fun getCurrentSession(): account.Session? = auth.createAuthSession().currentUser
}

/** Registers this device's push token for [uid]. */
suspend fun saveFcmToken(uid: String, token: String, context: Context) {
    SessionStore(context).saveFcmToken(token)
    RepositoryProvider.firestoreRepository.saveFcmToken(uid, token)
}
