package app.fixy.home.data

import app.fixy.home.data.fs.FileStore
import ha.Firestore

/**
 * The app's one set of repositories, all on one Firestore, each made on first use. The code reads it under
 * many names (see the facades in di, app.di, app.core, ...); the members below are the names they use.
 */
object RepositoryProvider : appsetup.RepositoryProvider() {
    val firestore: Firestore by lazy { Firestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()) }
    val fileStore: FileStore by lazy { StorageRepository() }
    val syncRepository: SyncRepository by lazy { SyncRepository(firestore) }
    val firestoreRepository: FirestoreRepository by lazy { FirestoreRepository(firestore) }
    val visits: VisitsRepository by lazy { VisitsRepository(firestore) }
    val deadlines: DeadlinesRepository by lazy { DeadlinesRepository(firestore) }
    val money: MoneyRepository by lazy { MoneyRepository(firestore) }
    val chatRepository: ChatRepository by lazy { ChatRepository(firestore, fileStore) }
    val assetsRepository: AssetsRepository by lazy { AssetsRepository(firestore) }
    val connect: ConnectRepository by lazy { ConnectRepository(firestore) }

    // The same repositories under the other names the callers use.
    val repository get() = syncRepository
    val sync get() = syncRepository
    val tasks get() = syncRepository
    val home get() = syncRepository
    val chats get() = chatRepository
    val chat get() = chatRepository
    val assets get() = assetsRepository
    val files get() = fileStore
    val users get() = firestoreRepository
    val owner get() = firestoreRepository
    val deadlinesRepository get() = deadlines
    val completeDeadline get() = deadlines
    val container get() = this
    fun get() = syncRepository
    fun sync() = syncRepository
    fun syncRepository() = syncRepository
    fun repository() = syncRepository
    fun firestore() = firestoreRepository
    fun firestoreRepository() = firestoreRepository
    fun visits() = visits
    fun deadlines() = deadlines
    fun deadlinesRepository() = deadlines
    fun money() = money
    fun chat() = chatRepository
    fun chats() = chatRepository
    fun chatRepository() = chatRepository
    fun assetsRepository() = assetsRepository
    fun fileStore() = fileStore
}
