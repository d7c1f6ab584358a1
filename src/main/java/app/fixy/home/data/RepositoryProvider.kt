package app.fixy.home.data

import app.fixy.home.data.fs.FileStore
import ha.Firestore

/**
 * The app's one set of repositories, all on one Firestore, each made on first use. The code reads it under
 * many names: typealiases where only Kotlin reads it (di, app.di, app.core, ...), interfaces that this object
 * implements where Java does (repository, app.repository, app.ui.actions, x7, data, app.data). The members
 * below are the names the callers use.
 */
object RepositoryProvider : appsetup.RepositoryProvider(), repository.RepositoryProvider, app.repository.RepositoryProvider,
    app.ui.actions.RepositoryProvider, x7.RepositoryProvider, data.RepositoryProvider, app.data.RepositoryProvider, repository.HomeRepository {
    val db: Firestore by lazy { Firestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()) }
    val fileStore: FileStore by lazy { StorageRepository() }
    val syncRepository: SyncRepository by lazy { SyncRepository(db) }
    val firestoreRepository: FirestoreRepository by lazy { FirestoreRepository(db) }
    val visits: VisitsRepository by lazy { VisitsRepository(db) }
    val deadlines: DeadlinesRepository by lazy { DeadlinesRepository(db) }
    val money: MoneyRepository by lazy { MoneyRepository(db) }
    val chatRepository: ChatRepository by lazy { ChatRepository(db, fileStore) }
    val assetsRepository: AssetsRepository by lazy { AssetsRepository(db) }
    val connect: ConnectRepository by lazy { ConnectRepository(db) }

    // The same repositories under the other names the callers use.
    val firestore get() = firestoreRepository
    val repository get() = syncRepository
    val taskRepository get() = syncRepository
    val homeRepository get() = syncRepository
    val passportRepository get() = assetsRepository
    val payouts get() = deadlines
    val payoutRepository get() = deadlines
    val expenses get() = money
    val context get() = geometry.AppGlobals.appContext
    val sync get() = syncRepository
    val tasks get() = syncRepository
    val home get() = assetsRepository
    val chats get() = chatRepository
    val chat get() = chatRepository
    val assets get() = assetsRepository
    val files get() = fileStore
    val users get() = firestoreRepository
    val owner get() = firestoreRepository
    val deadlinesRepository get() = deadlines
    val completeDeadline get() = deadlines
    /** Marks the deadline done for the profile's user (deadlineItemContent): the first commit's [app.ui.actions.MarkDeadlineDoneJob] 0. */
    suspend fun completeDeadline(profile: UserProfile, deadline: Deadline) =
        kotlinx.coroutines.coroutineScope { app.ui.actions.MarkDeadlineDoneJob(profile, deadline, 0).invoke(this) }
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
