package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.fixy.home.data.Invite
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.ui.actions.createInviteCode
import auth.AuthUser

/** The profile steps HomeCoroutine runs (kinds 1 and 5). */
@Suppress("UNCHECKED_CAST")
object ProfileActions {
    /** The profile as stored now, into [target]. */
    suspend fun loadProfile(profile: UserProfile, target: MutableState<Any?>) {
        target.value = RepositoryProvider.firestoreRepository.loadProfile(profile.uid)
    }

    /** A new invite code for the owner: createInviteCode's work, with [role] and the [invites] list it adds to. */
    suspend fun sendInvites(user: AuthUser?, context: Context, role: MutableState<Any?>, invites: MutableState<Any?>,
                            message: MutableState<String?>) =
        createInviteCode(user, mutableStateOf(false), role as MutableState<String>, invites as MutableState<List<Invite>>, message)
}
