package repo

import app.fixy.home.data.RepositoryProvider

/** The task repository as the work log reads it: the app's one SyncRepository. */
object RepositoryHolder {
    val repository get() = RepositoryProvider.syncRepository
}
