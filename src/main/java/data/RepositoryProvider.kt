package data

import app.fixy.home.data.RepositoryProvider as Provider

/** The app's repository provider under this package's name; app.fixy.home.data.RepositoryProvider is the one instance. */
interface RepositoryProvider {
    companion object {
        @JvmField val INSTANCE: Provider = Provider
        @JvmField val repository = Provider.syncRepository
        @JvmField val firestoreRepository = Provider.firestoreRepository
        @JvmField val visits = Provider.visits
        fun get() = Provider.syncRepository
        fun sync() = Provider.syncRepository
        fun syncRepository() = Provider.syncRepository
        fun repository() = Provider.syncRepository
        fun firestoreRepository() = Provider.firestoreRepository
        fun assetsRepository() = Provider.assetsRepository
        fun money() = Provider.money
        fun deadlines() = Provider.deadlines
    }
}
