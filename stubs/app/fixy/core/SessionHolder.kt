// Stand-in name for Firebase Auth's instance and signed-in user (getInstance, currentUser, uid) as
// app.ui.actions.ActiveVisitLoader reads them; the user is the Auth stand-in's.
package app.fixy.core

import com.google.firebase.auth.FirebaseAuth

class SessionHolder private constructor() {
    fun currentUser(): User? = FirebaseAuth.getInstance().currentUser?.let { User(it.uid) }

    class User(private val id: String) {
        fun uid() = id
    }

    companion object {
        @JvmStatic fun getInstance() = SessionHolder()
    }
}
