package app.core

import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.ui.actions.VisitPauseAction
import app.ui.actions.GeneralChat
import app.ui.actions.TaskCallback
import app.ui.actions.TaskRoute

/**
 * What VisitStartAction launches: the visit's pause, resume or stop ([VisitPauseAction]), then its busy flag is cleared.
 * As ProfileActionLambda4 launches it, kind 11 keeps the chosen message sound in the profile, 12 the notification sound.
 * As TaskClickAction launches it, kind 4 deletes the selected chat message (as the chat's "Удалить" does); kinds 13 (a
 * store, a text and a result state) and 17 (a visit and its state): nothing builds those TaskClickAction kinds and no
 * line says what the job does, so they complete at once. Kind 9 (ContractorLoader: a gallery item, a callback and a
 * picker) likewise: no line says its work.
 */
class HomeActionCoroutine private constructor(
    private val action: VisitPauseAction?, private val busy: runtime.MutableState<Boolean>?,
    private val profile: UserProfile?, private val sound: Any?, private val kind: Int, private val target: Any? = null,
) : suspend (Any?) -> Unit {
    constructor(action: VisitPauseAction, busy: runtime.MutableState<Boolean>, continuation: Any?) : this(action, busy, null, null, 0)

    constructor(profile: UserProfile, sound: Any, continuation: Any?, kind: Int) : this(null, null, profile, sound, kind)

    constructor(chat: TaskCallback, message: app.fixy.home.data.ChatMessage, continuation: Any?, kind: Int) : this(null, null, null, message, kind, chat)

    constructor(store: app.store.HomeStore, text: String, result: androidx.compose.runtime.MutableState<*>, continuation: Any?, kind: Int) :
        this(null, null, null, text, kind, store)

    constructor(visit: app.fixy.home.data.Visit, state: androidx.compose.runtime.MutableState<*>, continuation: Any?, kind: Int) :
        this(null, null, null, state, kind, visit)

    constructor(item: GalleryItem, onDone: nc.Function0<*>, picker: a0.f_2, continuation: Any?, kind: Int) : this(null, null, null, onDone, kind, item)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            11 -> RepositoryProvider.firestoreRepository.saveMsgSound(profile!!.uid, (sound as MessageSound).rawValue)
            12 -> RepositoryProvider.firestoreRepository.saveNotifSound(profile!!.uid, (sound as SoundOption).rawValue)
            4 -> when (val chat = target) {
                is GeneralChat -> RepositoryProvider.chatRepository.deleteChatMessage(chat.chatId, sound as app.fixy.home.data.ChatMessage)
                is TaskRoute -> RepositoryProvider.chatRepository.deleteTaskMessage(chat.homeId, sound as app.fixy.home.data.ChatMessage)
            }
            9, 13, 17 -> {}
            else -> {
                runCatching { action!!() }
                busy!!.setValue(false)
            }
        }
    }
}
