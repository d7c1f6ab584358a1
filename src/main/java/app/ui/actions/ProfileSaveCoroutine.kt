/*
 * Copies a UserProfile's fields into separate string form states, one field per state, so that a
 * form can show them. The assignments run in a child scope that completes before saveProfile
 * returns, so every assigned state is filled once the caller resumes.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.coroutineScope

suspend fun saveProfile(
    profile: UserProfile,
    userId: String,
    formState1: MutableState<String>,
    formState2: MutableState<String>,
    formState3: MutableState<String>,
    formState4: MutableState<String>,
    formState5: MutableState<String>,
    formState6: MutableState<String>,
    formState7: MutableState<String>,
    formState8: MutableState<String>,
    formState9: MutableState<String>,
    formState10: MutableState<String>,
    formState11: MutableState<String>,
    formState12: MutableState<String>,
    formState13: MutableState<String>
) {
    // Fills the form states from the profile inside a child coroutine scope
    coroutineScope {
        formState1.value = profile.name
        formState2.value = profile.email
        // Stores the role's name text rather than the role value itself.
        formState3.value = profile.role.name
        formState4.value = profile.address
        formState5.value = profile.photoUrl
        formState6.value = profile.emergencyContact
        formState7.value = profile.source

        // These targets are String states, so position through isBlocked must be strings on
        // UserProfile, not numbers or booleans.
        formState8.value = profile.position
        formState9.value = profile.salary
        formState10.value = profile.rating
        formState11.value = profile.isVerified
        formState12.value = profile.isBlocked
    }
}
