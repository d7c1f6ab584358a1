/*
 * Wraps one run of HomeTasksLoader in a loading flag. It sets loading to true and runs the loader
 * through coroutineScope, so invoke waits for the loader and for any children it starts. It then
 * clears loading. The fifteen constructor values reach HomeTasksLoader unchanged, except that
 * loading moves to third place, after firstState. The scope argument of invoke is never used.
 */
package app.ui.actions

import android.util.Log
import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ProfileUpdateTask(
    private val profile: UserProfile,
    private val loading: MutableState<Boolean>,
    private val firstState: MutableState<app.fixy.home.data.Task?>,
    private val secondState: MutableState<String?>,
    private val thirdState: MutableState<String?>,
    private val fourthState: MutableState<String?>,
    private val fifthState: MutableState<String?>,
    private val sixthState: MutableState<String?>,
    private val seventhState: MutableState<String?>,
    private val eighthState: MutableState<String?>,
    private val ninthState: MutableState<String?>,
    private val tenthState: MutableState<String?>,
    private val eleventhState: MutableState<String?>,
    private val twelfthState: MutableState<List<app.fixy.home.data.TaskHistory>>,
    private val text: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            coroutineScope(
                HomeTasksLoader(
                    profile,
                    firstState,
                    loading,
                    secondState,
                    thirdState,
                    fourthState,
                    fifthState,
                    sixthState,
                    seventhState,
                    eighthState,
                    ninthState,
                    tenthState,
                    eleventhState,
                    twelfthState,
                    text
                )
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still ends as cancelled. Loading is
            // cleared here first, because on this path the line after the catch is never reached.
            if (e is CancellationException) {
                loading.value = false
                throw e
            }
            // A failed load is logged and ends the loading state
            Log.e("ProfileUpdateTask", "Task load failed", e)
        }
        // Reached after success or any other caught Exception, so loading never stays true after a
        // failed load.
        loading.value = false
    }

}
