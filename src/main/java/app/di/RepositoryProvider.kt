package app.di

/** The app's repository provider under this package's name. */
typealias RepositoryProvider = app.fixy.home.data.RepositoryProvider

/** The sync repository, as TaskPaymentAction.kt reads it. */
fun syncRepository() = app.fixy.home.data.RepositoryProvider.syncRepository
