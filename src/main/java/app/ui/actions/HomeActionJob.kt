/*
 * Runs one of five home-screen actions chosen at construction. Each public constructor packs its
 * arguments into the same seven untyped slots along with a kind code, and invoke switches on that
 * code and casts the slots back. What a slot holds depends on the kind, so a constructor and its
 * branch in invoke must change together. Only the last branch reads invoke's receiver.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.di.RepositoryProvider
import app.fixy.home.data.Home
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.VisitAutomation
import kotlin.jvm.internal.Ref

class HomeActionJob private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val flag: Boolean,
    private val status: Any?,
    private val output: Any?
) {

    constructor(
        peer: Peer,
        loading: MutableState<*>,
        flag: Boolean,
        navController: o6.x_2,
        routeState: MutableState<*>
    ) : this(0, null, peer, navController, flag, loading, routeState)

    constructor(
        flag: Boolean,
        profile: UserProfile,
        text: String,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        extraState: MutableState<*>
    ) : this(1, profile, text, extraState, flag, primaryState, secondaryState)

    constructor(
        home: Home,
        profile: PublicProfile,
        hidden: Boolean,
        errorState: MutableState<*>,
        pendingState: MutableState<*>
    ) : this(2, null, home, profile, hidden, errorState, pendingState)

    /**
     * Kind 3 puts rating in payload, checklist in extra, photo in status and attachments in
     * output. Invoke reads them back as cost value, mileage, cost comment and attachment URLs.
     */
    constructor(
        category: TaskWithCategory,
        rating: Double?,
        photo: String?,
        attachments: List<*>?,
        checklist: Int?,
        skipAutomation: Boolean
    ) : this(3, category, rating, checklist, skipAutomation, photo, attachments)

    /**
     * Kind 4 puts versionRef in status and store in output, and publish becomes flag, which
     * decides whether the final step of invoke runs.
     */
    constructor(
        versionRef: Ref.IntRef,
        store: t5.w<*>,
        value: Any?,
        publish: Boolean
    ) : this(4, null, null, value, publish, versionRef, store)

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val peer = payload as Peer
                // runCatching turns any throwable from ensureChat into a null chat id. The loading
                // flag is then cleared whether or not a chat was obtained, and navigation happens
                // only with a real id.
                val chatId = runCatching {
                    RepositoryProvider.chatRepository().ensureChat(
                        ownerUid = peer.ownerUid,
                        workerUid = peer.workerUid,
                        ownerName = peer.ownerName,
                        workerName = peer.workerName,
                    )
                }.getOrNull()
                (status as MutableState<Boolean>).value = false
                if (chatId != null) {
                    navigateToChat(
                        flag,
                        extra as o6.x_2,
                        output as MutableState<SidebarChat?>,
                        GeneralChat(chatId, peer.name),
                    )
                }
            }

            // Slots go back in constructor order: status is primaryState, output is secondaryState
            // and extra is extraState.
            1 -> (loadMembers(
                flag,
                subject as UserProfile,
                RepositoryProvider,
                payload as String,
                status as MutableState<Any?>,
                output as MutableState<Any?>,
                extra as MutableState<Any?>,
            ))

            2 -> {
                val home = payload as Home
                val profile = extra as PublicProfile
                // A failure is captured rather than thrown, and its message goes into errorState.
                // pendingState is set to null after both success and failure.
                val error = runCatching {
                    RepositoryProvider.firestoreRepository().setHomeHidden(
                        homeId = home.id,
                        workerUid = profile.uid,
                        hidden = flag,
                    )
                }.exceptionOrNull()
                if (error != null) {
                    (status as MutableState<String?>).value = error.message
                }
                (output as MutableState<Any?>).value = null
            }

            3 -> {
                val task = (subject as TaskWithCategory).task
                val syncRepository = RepositoryProvider.syncRepository()
                // Null attachments become an empty list. If markDone throws, the exception leaves
                // invoke and the automation step below is skipped.
                syncRepository.markDone(
                    task = task,
                    costValue = payload as Double?,
                    costComment = status as String?,
                    attachmentUrls = (output as List<String>?).orEmpty(),
                    mileage = extra as Int?,
                )
                // flag holds skipAutomation, so VisitAutomation runs only when skipAutomation was
                // false.
                if (!flag) {
                    VisitAutomation.taskDone(task.homeId)
                }
            }

            else -> {
                // Every kind other than 0 to 3 lands here. The receiver must be castable to
                // t5.f0_2.
                val writer = receiver as t5.f0_2<Any?>
                val store = output as t5.w<Any?>
                val versionRef = status as Ref.IntRef
                // The number from incrementAndGet is stored in versionRef before extra is written,
                // so the caller's ref holds the version for this write.
                val version = store.g().b.a.incrementAndGet()
                versionRef.element = version
                writer.b(extra)
                if (flag) {
                    // A null value is sent with hash 0. For example, value "a" at version 5 gives
                    // t5.c_2("a", 97, 5).
                    store.U.S(t5.c_2(extra, extra?.hashCode() ?: 0, versionRef.element))
                }
            }
        }
    }
}
