package app.ui.actions

import android.net.Uri
import app.fixy.home.data.Task
import geometry.AppGlobals
import kotlinx.coroutines.launch
import repositories.RepositoryProvider

/**
 * What follows a task form's save (TaskSaveHandler): a picked image goes to attachments/{taskId}/… and becomes the
 * task's media, as the task detail's picked photos do. No line tells more, so a save without an image does nothing here.
 */
object TaskEditing {
    @Suppress("UNUSED_PARAMETER")
    fun onSaved(isNew: Boolean, homeIds: List<String>, scope: ad.CoroutineScope, task: Task, imageUri: String?) {
        if (imageUri.isNullOrBlank() || task.id.isEmpty()) return
        scope.launch {
            val type = AppGlobals.appContext.contentResolver.getType(Uri.parse(imageUri)).orEmpty()
            val url = RepositoryProvider.fileStore().uploadAttachment(task.id, imageUri, type.substringAfter('/', "jpg"))
            if (url != null) RepositoryProvider.syncRepository().addTaskMedia(task, url, null, type.startsWith("video"), null)
        }
    }
}
