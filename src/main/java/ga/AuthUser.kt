package ga

import com.google.firebase.auth.FirebaseUser

/** A signed-in Firebase user as the view model hands it around. */
class AuthUser(val firebaseUser: FirebaseUser) : account.Session {
    val uid: String get() = firebaseUser.uid

    val user: FirebaseUser get() = firebaseUser

    fun uid(): String = uid
}
