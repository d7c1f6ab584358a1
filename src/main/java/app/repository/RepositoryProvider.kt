package app.repository

import app.fixy.home.data.RepositoryProvider as Provider

/** The app's repository provider under this package's name; app.fixy.home.data.RepositoryProvider is the one instance. */
interface RepositoryProvider {
    companion object {
        @JvmField val INSTANCE: Provider = Provider
        @JvmField val repository = Provider.syncRepository
        @JvmField val visits = Provider.visits
        fun get() = Provider.syncRepository
        fun repository() = Provider.syncRepository
        fun firestore() = Provider.firestoreRepository
        fun money() = Provider.money
        fun deadlines() = Provider.deadlines
        fun chat() = Provider.chatRepository
    }
}
