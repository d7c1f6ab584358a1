package x7

import app.fixy.home.data.RepositoryProvider as Provider

/** The app's repository provider under this package's name; app.fixy.home.data.RepositoryProvider is the one instance. */
interface RepositoryProvider {
    companion object {
        @JvmField val users = Provider.firestoreRepository
        @JvmField val assets = Provider.assetsRepository
    }
}
