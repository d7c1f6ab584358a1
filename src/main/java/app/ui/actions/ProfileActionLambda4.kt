/*
 * Runs one of five profile-screen callbacks on the single argument it receives, with the branch
 * chosen by the variant fixed at construction; every branch returns Unit. Variant 0 launches
 * SaveDeadlineCoroutine with the edited Deadline. Variant 1 and any value above 3 take a payment
 * amount for the TaskHistory held in state, clear state, and launch AddPaymentCoroutine with mode
 * 0 or 1. Variants 2 and 3 store a chosen sound in state and preferences, refresh the matching
 * channels, preview the sound, and launch HomeActionCoroutine.
 */
package app.ui.actions

import android.media.RingtoneManager
import app.core.HomeActionCoroutine
import app.core.MessageSound
import app.core.MessageSoundPrefs
import app.core.PrefsStore
import app.core.SoundOption
import app.core.SoundPrefs
import app.fixy.home.data.Deadline
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import channels.MessageChannels
import geometry.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sounds.SoundChannels

class ProfileActionLambda4 : (Any?) -> Any? {
    val variant: Int
    val scope: CoroutineScope
    val profile: UserProfile
    val state: g2.a1_2

    /**
     * Fixes variant at 0, which is the deadline branch. The other constructor sets all four fields
     * in a different parameter order.
     */
    constructor(scope: CoroutineScope, profile: UserProfile, state: g2.a1_2) {
        variant = 0
        this.scope = scope
        this.profile = profile
        this.state = state
    }

    constructor(scope: CoroutineScope, state: g2.a1_2, profile: UserProfile, variant: Int) {
        this.variant = variant
        this.scope = scope
        this.state = state
        this.profile = profile
    }

    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val profile = this.profile
        val state = this.state
        val unit = Unit
        val scope = this.scope
        when (variant) {
            0 -> {
                val edited = p1 as Deadline
                scope.launch(block = SaveDeadlineCoroutine(this.profile, edited, this.state, null, 0))
                return unit
            }
            1 -> {
                val amount = p1 as Double
                // The task must already be in state. The next line nulls it, so a second call
                // before state is set again throws here.
                val task = (state.value as TaskHistory?)!!
                state.value = null
                scope.launch(block = AddPaymentCoroutine(task, amount, this.profile, null, 0))
                return unit
            }
            2 -> {
                val index = p1 as Int
                // An index outside allCases throws before state or preferences change.
                val sound = MessageSound.allCases[index] as MessageSound
                state.value = sound
                (MessageSoundPrefs.store.value as PrefsStore).put("msg", sound.rawValue)
                val context = AppGlobals.appContext
                MessageChannels.refresh(context)
                // SILENT is still stored, refreshed and reported; only playback is skipped.
                if (sound != MessageSound.SILENT) {
                    AppGlobals.playSound(sound.soundName())
                }
                scope.launch(block = HomeActionCoroutine(profile, sound, null, 11))
                return unit
            }
            3 -> {
                val option = p1 as SoundOption
                state.value = option
                (SoundPrefs.store.value as PrefsStore).put("sound", option.rawValue)
                val context = AppGlobals.appContext
                SoundChannels.refresh(context)
                val previewContext = AppGlobals.appContext
                // With a null uri no preview plays, but the option is still reported below.
                val uri = SoundChannels.soundUri(previewContext, option)
                if (uri != null) {
                    // Preview the chosen sound; playback failures are ignored
                    runCatching {
                        RingtoneManager.getRingtone(previewContext, uri)?.play()
                    }
                }
                scope.launch(block = HomeActionCoroutine(profile, option, null, 12))
                return unit
            }
            else -> {
                // Same as variant 1, except that the last AddPaymentCoroutine argument is 1.
                val amount = p1 as Double
                val task = (state.value as TaskHistory?)!!
                state.value = null
                scope.launch(block = AddPaymentCoroutine(task, amount, this.profile, null, 1))
                return unit
            }
        }
    }
}
