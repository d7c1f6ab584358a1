/*
 * Runs one of six suspendable actions chosen by stateId, and any unmatched id falls to the last
 * one. Each action casts primary, secondary and tertiary to the types it expects, so a mismatched
 * stateId and argument set fails at the cast. The actions are: writing text to a content Uri,
 * playing a sound for an incoming chat message, keeping a category selection valid, applying
 * insets from the second run on, launching two coroutines, and calling navigator.b().c on stale
 * entries.
 */
package app.core

import android.content.Context
import android.net.Uri
import app.fixy.home.data.Category
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import geometry.AppGlobals
import java.io.OutputStream

/**
 * Runs one of several small coroutine tasks, picked by [stateId], on the captured values.
 */
class HomeScreenTask(
    val stateId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) {
    /**
     * Returns Unit when the chosen action completes; branch 0 returns null when no stream opens,
     * and branch 4 returns the second launch's result.
     */
    suspend fun run(scope: ad.g0_2): Any? {
        when (stateId) {
            0 -> {
                val ctx = primary as Context
                val uri = secondary as Uri
                val text = tertiary as String
                // openOutputStream may return null; use closes the stream even if write throws.
                val os: OutputStream? = ctx.contentResolver.openOutputStream(uri)
                if (os != null) {
                    os.use { it.write(text.toByteArray(Charsets.UTF_8)) }
                    return Unit
                }
                return null
            }

            1 -> {
                // Plays the message sound when a new message from someone else arrives.
                val seenId = tertiary as androidx.compose.runtime.MutableState<String?>
                val msgs = secondary as androidx.compose.runtime.MutableState<List<ChatMessage>>
                val messages = msgs.value
                val latest = zb.l_2.f0(messages)
                if (latest != null) {
                    val prev = seenId.value
                    // The id is recorded before the check, so the first non-empty list only seeds
                    // seenId and plays nothing, and a repeated run with the same latest message
                    // also stays silent.
                    seenId.value = latest.id
                    if (prev != null && prev != latest.id) {
                        val me = primary as UserProfile
                        if (latest.senderUid != me.uid && !latest.system) {
                            val sound = MessageSoundPrefs.loadMessageSound()
                            if (sound != MessageSound.SILENT) {
                                AppGlobals.playSound(sound.tone())
                            }
                        }
                    }
                }
                return Unit
            }

            2 -> {
                // Falls back to the first category when the selected one is not in the list.
                val selectedCategoryId = tertiary as androidx.compose.runtime.MutableState<String?>
                val items = primary as List<Category>
                val selection = secondary as androidx.compose.runtime.MutableState<Set<*>?>
                // Nothing happens while selection is null or the list is empty, so zb.l_2.X always
                // receives a non-empty list.
                if (selection.value != null && !items.isEmpty()) {
                    val curId = selectedCategoryId.value
                    var keep = false
                    if (!items.isEmpty()) {
                        for (item in items) {
                            if (item.id == curId) {
                                keep = true
                                break
                            }
                        }
                    }
                    // E.g. ids [a, b] with current id c: no match, so keep stays false and the id
                    // is replaced.
                    if (!keep) {
                        selectedCategoryId.value = zb.l_2.X(items).id
                    }
                }
                return Unit
            }

            3 -> {
                val insets = tertiary as c2.ab_2
                val req = secondary as c2.g_2
                val state = primary as w3.w1_2
                // Only applied from the second run on.
                if (state.a == true) {
                    req.c(insets.b())
                    req.d(insets.a())
                }
                state.a = true
                return Unit
            }

            4 -> {
                val coroutineScope = scope
                val startImmediately = ad.h0_2.UNDISPATCHED
                val viewModel = secondary as q3.z_2
                val onShowSnackbar = tertiary as m1.q0_2
                // Both launches share the same start mode and differ only in the final m1.x_2
                // argument.
                ad.j0_2.z(coroutineScope, null, startImmediately, m1.x_2(viewModel, onShowSnackbar, null, 1), 1)
                return ad.j0_2.z(coroutineScope, null, startImmediately, m1.x_2(viewModel, onShowSnackbar, null, 2), 1)
            }

            else -> {
                val previousVisible = primary as androidx.compose.runtime.MutableState<Set<o6.i>>
                val navigator = secondary as p6.m_2
                val pending = tertiary as u2.r_2<o6.i>
                val visibleSet = previousVisible.value
                // An item from the previous visible set goes to navigator.b().c only when it is in
                // neither the navigator's current list nor pending.
                for (item in visibleSet) {
                    if (!(navigator.b().e.a.value as List<*>).contains(item) && !pending.contains(item)) {
                        navigator.b().c(item)
                    }
                }
                return Unit
            }
        }
    }
}
