/*
 * Routes one name edit to the repository by its kind and by whether it has an id. A null id adds
 * each entry of newNames. An id renames every item in the merged group whose key matches it. Every
 * write is scoped by data.value.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Category
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Worker

/**
 * Сохраняет накопленные правки имён через репозиторий; исключения перехватываются и отбрасываются.
 */
internal suspend fun SyncNames(
    edit: NameEdit,
    newNames: List<String>,
    workerEdits: List<MergedGroup<Worker>>,
    categoryEdits: List<MergedGroup<Category>>,
    data: MutableState<String>,
    trial: MutableState<Boolean>,
) {
    runCatching {
        // Both WORKER cases are tested first, so any other kind falls through to the category
        // branches.
        when {
            // Each name is a separate repository call. If one call throws, the loop stops, names
            // already added stay added, and the error is swallowed.
            edit.kind == EditKind.WORKER && edit.id == null -> newNames.forEach {
                RepositoryProvider.get().addWorkerIn(it, data.value)
            }
            edit.kind == EditKind.WORKER -> {
                // If no group matches the id, this return leaves SyncNames without writing
                // anything.
                val group = workerEdits.firstOrNull { it.key == edit.id } ?: return
                group.items.forEach { (name, worker) ->
                    RepositoryProvider.get().renameWorkerIn(name, worker, data.value)
                }
            }
            edit.id != null -> {
                val group = categoryEdits.firstOrNull { it.key == edit.id } ?: return
                group.items.forEach { (name, category) ->
                    RepositoryProvider.get()
                        .renameCategoryIn(name, category, data.value)
                }
            }
            else -> newNames.forEach {
                // Only the add-category path also passes trial.value.
                RepositoryProvider.get()
                    .addCategoryIn(it, data.value, trial.value)
            }
        }
    }
}
