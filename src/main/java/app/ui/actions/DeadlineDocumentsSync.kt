/*
 * Loads the documents tied to one deadline into a Compose state holder. It also saves a home view
 * through the view model's repository, dropping any failure.
 */
package app.ui.actions

import viewmodel.HomeViewModel
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.RepositoryProvider
import androidx.compose.runtime.MutableState

suspend fun loadDeadlineDocuments(
    isSynced: Boolean,
    householdId: String,
    deadline: Deadline,
    deadlineDocuments: MutableState<List<HomeDocument>>
) {
    // Returns with the state untouched when already synced or when the household id is blank, so
    // no query runs.
    if (isSynced || householdId.isBlank()) return
    deadlineDocuments.value = RepositoryProvider.assetsRepository().loadDocumentsFor(
        householdId,
        true,
        "deadlineId",
        deadline.id
    )
}

suspend fun saveHomeViewSync(
    firestoreRepository: HomeViewModel,
    householdId: String,
    documents: Boolean,
    assetDocuments: List<String>
) {
    // Failures are swallowed: the result of the save is not used.
    runCatching {
        firestoreRepository.firestoreRepository.saveHomeView(
            householdId,
            documents,
            assetDocuments
        )
    }
}
