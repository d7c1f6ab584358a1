/*
 * Adapts a five-argument save callback into a coroutine launch: each call starts a SaveCoroutine
 * on the given scope with the entered values plus the task, profile and saving state.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function5

class TaskSaveAction(
    private val scope: CoroutineScope,
    private val task: Task,
    private val profile: UserProfile,
    private val saving: MutableState<Boolean>
) : Function5<String, Double?, Double?, String?, String?, Unit> {

    override fun invoke(
        name: String,
        total: Double?,
        profit: Double?,
        settings: String?,
        materials: String?
    ) {
        // Returns at once; the work runs on scope later.
        scope.launch(block = SaveCoroutine(task, name, total, profit, settings, materials, profile, saving))
    }
}
