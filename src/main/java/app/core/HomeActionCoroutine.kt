package app.core

import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.ui.actions.VisitPauseAction

/**
 * What VisitStartAction launches: the visit's pause, resume or stop ([VisitPauseAction]), then its busy flag is cleared.
 * As ProfileActionLambda4 launches it, kind 11 keeps the chosen message sound in the profile, 12 the notification sound.
 */
class HomeActionCoroutine private constructor(
    private val action: VisitPauseAction?, private val busy: runtime.MutableState<Boolean>?,
    private val profile: UserProfile?, private val sound: Any?, private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(action: VisitPauseAction, busy: runtime.MutableState<Boolean>, continuation: Any?) : this(action, busy, null, null, 0)

    constructor(profile: UserProfile, sound: Any, continuation: Any?, kind: Int) : this(null, null, profile, sound, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            11 -> RepositoryProvider.firestoreRepository.saveMsgSound(profile!!.uid, (sound as MessageSound).rawValue)
            12 -> RepositoryProvider.firestoreRepository.saveNotifSound(profile!!.uid, (sound as SoundOption).rawValue)
            else -> {
                runCatching { action!!() }
                busy!!.setValue(false)
            }
        }
    }
}
