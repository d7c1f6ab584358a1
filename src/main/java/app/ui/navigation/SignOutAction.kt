package app.ui.navigation

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseAuth

/** The dashboard button's menu's first item (ComposeDropdownLambda kind 4): closes the menu and signs out of Firebase Auth; the
 * session task (ui/SessionTask) sees the signed-out user and shows the sign-in form. */
class SignOutAction(
    private val navController: o6.x_2,
    private val profile: UserProfile,
    private val menuExpanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuExpanded as MutableState<Boolean>).value = false
        FirebaseAuth.getInstance().signOut()
    }
}
