package app.fixy.home.data

import app.fixy.home.data.fs.FileStore
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.whereEq

/** Remote repository for a home's synced data. */
class SyncRepository() {

    suspend fun deleteTask(task: Task, deleteHistory: Boolean) {
        // A blank task home falls back to the repository's current home. If both are empty,
        // nothing is deleted.
        val hid = task.homeId.ifBlank { homeId }
        if (hid.isEmpty()) return
        // Subtasks and, optionally, history are removed before the task document itself.
        val subSnap = subtasksRef(hid).whereEq("taskId", task.id).fetch()
        for (d in subSnap.documents) d.reference.delete()
        if (deleteHistory) {
            val histSnap = historyRef(hid).whereEq("taskId", task.id).fetch()
            for (d in histSnap.documents) d.reference.delete()
        }
        tasksRef(hid).document(task.id).delete()
    }

    /** Deletes a media record's row and then its stored file. */
    suspend fun deleteTaskMedia(media: TaskMedia, store: FileStore) {
        val hid = media.homeId.ifBlank { homeId }
        if (hid.isEmpty() || media.id.isEmpty()) return
        mediaRef(hid).document(media.id).delete()
        store.delete(media.url)
    }

    // Tips
    suspend fun deleteTip(tip: Tip) {
        // Unlike tasks and media, a tip never falls back to the repository's home, so a tip with a
        // blank home is left alone.
        if (tip.homeId.isEmpty() || tip.id.isEmpty()) return
        tipsRef(tip.homeId).document(tip.id).delete()
    }

    // Workers
    suspend fun deleteWorker(worker: Worker) {
        // Uses the repository's current home. deleteWorkerIn takes the home explicitly.
        val hid = homeId
        if (hid.isEmpty()) return
        workersRef(hid).document(worker.id).delete()
    }

    suspend fun deleteWorkerIn(homeId: String, worker: Worker) {
        if (homeId.isEmpty()) return
        workersRef(homeId).document(worker.id).delete()
    }

    // ---- Backup export (read-only snapshot) ----

    suspend fun exportBackupData(): BackupData {
        val hid = homeId
        if (hid.isEmpty()) return BackupData()
        val homeSnap = homeDoc(hid).fetch()
        // A missing home document yields an empty name and address rather than failing.
        val name = if (homeSnap.exists()) homeSnap.getString("name").orEmpty() else ""
        val address = if (homeSnap.exists()) homeSnap.getString("address").orEmpty() else ""

        val categories = buildList {
            // Documents that do not convert are skipped, so the backup omits them instead of
            // aborting.
            for (d in categoriesRef(hid).fetch().documents) add(docToCategory(d) ?: continue)
        }
        val workers = buildList {
            for (d in workersRef(hid).fetch().documents) add(docToWorker(d) ?: continue)
        }
        val contractors = buildList {
            for (d in contractorsRef(hid).fetch().documents) add(docToContractor(d) ?: continue)
        }
        val tasks = buildList {
            for (d in tasksRef(hid).fetch().documents) add(docToTask(d, hid) ?: continue)
        }
        val subtasks = buildList {
            for (d in subtasksRef(hid).fetch().documents) add(docToSubtask(d) ?: continue)
        }
        val templates = buildList {
            for (d in templatesRef(hid).fetch().documents) {
                // Templates without a name string are skipped.
                add(SubtaskTemplate(d.id, d.getString("name") ?: continue))
            }
        }
        val history = buildList {
            for (d in historyRef(hid).fetch().documents) add(docToHistory(d) ?: continue)
        }

        return BackupData(
            categories = categories,
            workers = workers,
            contractors = contractors,
            tasks = tasks,
            subtasks = subtasks,
            templates = templates,
            history = history,
            homeName = name,
            address = address,
        )
    }
}
