package services

/** The app's repository provider under this package's name. */
typealias RepositoryProvider = app.fixy.home.data.RepositoryProvider

/** The sync repository, as SubtaskCreation.kt reads it. */
fun syncRepository() = app.fixy.home.data.RepositoryProvider.syncRepository

/** The sync repository under the name ResolveProposalCoroutine reads. */
val repository get() = app.fixy.home.data.RepositoryProvider.syncRepository
