package session

import com.google.firebase.auth.FirebaseAuth
import ga.AuthUser
import kotlinx.coroutines.tasks.await

/** The view model's side of Firebase Auth: the signed-in user and the account calls. */
class AuthSession(val firebaseAuth: FirebaseAuth) {
    val currentUser: AuthUser? get() = firebaseAuth.currentUser?.let(::AuthUser)

    fun currentUser(): AuthUser? = currentUser

    suspend fun createUser(email: String, password: String): AuthUser? =
        firebaseAuth.createUserWithEmailAndPassword(email, password).await().user?.let(::AuthUser)

    suspend fun signIn(email: String, password: String): AuthUser? =
        firebaseAuth.signInWithEmailAndPassword(email, password).await().user?.let(::AuthUser)

    suspend fun sendPasswordReset(email: String) {
        firebaseAuth.sendPasswordResetEmail(email).await()
    }

    fun signOut() = firebaseAuth.signOut()
}
