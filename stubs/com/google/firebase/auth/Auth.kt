// Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that is not served: an in-memory table
// of e-mail/password accounts with the calls the app makes. Failures carry the texts the app's
// HomeViewModel.toUserMessage looks for. A person's own hands outside the app (opening the verification
// link) are FirebaseAuth.markEmailVerified(email), for a test or the device shell.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {
    private class Account(val uid: String, val email: String, val password: String, var verified: Boolean = false)

    private val accounts = LinkedHashMap<String, Account>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    var currentUser: FirebaseUser? = null
        private set
    var languageCode: String? = null
        private set

    /** Addresses a verification mail was sent to, oldest first. */
    val sentVerificationEmails = CopyOnWriteArrayList<String>()
    /** Password-reset mails sent: the address and the language they were written in, oldest first. */
    val sentPasswordResetEmails = CopyOnWriteArrayList<Pair<String, String?>>()

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result {
        val key = checkEmail(email)
        if (password.length < 6) fail("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters long.")
        if (key in accounts) fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        val account = Account("u" + java.util.UUID.randomUUID().toString().replace("-", "").take(27), email.trim(), password)
        accounts[key] = account
        signIn(account)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result {
        val account = accounts[checkEmail(email)]
            ?: fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (account.password != password) fail("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        signIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = try {
        synchronized(this) { accounts[checkEmail(email)] }
            ?: fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        sentPasswordResetEmails += email.trim() to languageCode
        Tasks.forResult(null)
    } catch (e: Exception) { Tasks.forException(e) }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    fun setLanguageCode(code: String) { languageCode = code }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) { listeners -= listener }

    /** The hand outside the app: the owner of [email] opened the verification link. */
    fun markEmailVerified(email: String): Boolean {
        val account = synchronized(this) { accounts[email.trim().lowercase()] } ?: return false
        account.verified = true
        return true
    }

    internal fun isVerified(uid: String) = synchronized(this) { accounts.values.firstOrNull { it.uid == uid }?.verified } ?: false

    internal fun sendVerification(user: FirebaseUser) { sentVerificationEmails += user.email }

    private fun checkEmail(email: String): String {
        val e = email.trim()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(e)) fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        return e.lowercase()
    }

    private fun signIn(account: Account): AuthResult {
        val user = FirebaseUser(this, account.uid, account.email, account.verified)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return AuthResult(user)
    }

    private fun fail(code: String, message: String): Nothing = throw FirebaseAuthException(code, message)

    private fun result(block: () -> AuthResult): Task<AuthResult> =
        try { Tasks.forResult(synchronized(this) { block() }) } catch (e: Exception) { Tasks.forException(e) }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance(): FirebaseAuth = instance
        /** No accounts and nobody signed in: a fresh backend. */
        @JvmStatic fun reset() = with(instance) {
            synchronized(this) { accounts.clear() }
            sentVerificationEmails.clear()
            sentPasswordResetEmails.clear()
            listeners.clear()
            currentUser = null
        }
    }
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, val email: String, verified: Boolean) {
    /** As of sign-in or the last reload(), like the real client. */
    var isEmailVerified: Boolean = verified
        private set

    fun reload(): Task<Void?> {
        isEmailVerified = auth.isVerified(uid)
        return Tasks.forResult(null)
    }

    fun sendEmailVerification(): Task<Void?> {
        auth.sendVerification(this)
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
