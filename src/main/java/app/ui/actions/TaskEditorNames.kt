package app.ui.actions

import androidx.compose.runtime.Composer

/** The name the Java restart lambdas call TaskEditor.kt's composables under (its file class is TaskEditorKt). */
object TaskEditor {
    /** [taskScreen] in its compiled form (ActionRowLambda2 0 and 1): the task to copy, the draft and the task being edited. */
    @JvmStatic
    fun taskScreen(nav: o6.x_2, taskId: String?, draftOverride: TaskDraft?, editingTaskId: String?, composer: Composer?, changed: Int, default: Int) =
        app.ui.actions.taskScreen(nav, taskId, draftOverride as TaskPrefill?, editingTaskId, composer, changed, default)
}
