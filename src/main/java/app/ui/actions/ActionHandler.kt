/*
 * Runs one of many small behaviours, chosen by the integer kind, as a single one-argument function
 * object holding two captured values. Each branch casts first and second to the types that branch
 * expects, so the kind must match what was captured or a ClassCastException follows. Most kinds
 * use the numeric argument as an index into a captured list and hand that element to a captured
 * mapper. Kind 4 toggles audio playback for a URL. Kinds 20, 22 and 23 take key events and return
 * whether they were consumed. Kind 21 removes an entry under a lock, and the remaining kinds build
 * a new object with an id from a shared counter.
 */
package app.ui.actions

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.shared.AudioPlayer
import java.util.ArrayList

/**
 * Dispatcher for lambdas with two captured values and one argument.
 */
internal class ActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any {
    /**
     * The argument is converted with Number.toInt, so a Long 3 selects index 3 and a Double 2.7
     * selects index 2. An index outside the list throws IndexOutOfBoundsException from List.get.
     */
    override operator fun invoke(`arg`: Any?): Any = when (kind) {
        0 -> {
            val mapper = first as ItemMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        1 -> {
            val mapper = first as ItemMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        2 -> {
            val mapper = first as ItemMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        3 -> {
            val mapper = first as ItemMapper
            // Kinds 3, 6, 7, 13 and 18 cast to ArrayList rather than List, so a captured list of
            // any other implementation fails here even though the lookup is the same.
            val items = second as ArrayList<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        4 -> {
            // The argument is the URL, first is the player holder and second holds the URL
            // currently playing. Choosing the playing URL again stops it, and choosing another URL
            // switches playback to it.
            val url = arg as String
            val player = first as AudioPlayer
            val playingUrl = second as MutableState<String?>
            ChatMessenger.BubbleMaxWidth
            if (playingUrl.value == url) {
                player.stop()
                playingUrl.value = null
            } else {
                // The state is set before preparation begins, so it names the new URL at once;
                // onDone puts it back to null on completion, on error, or when setup throws.
                playingUrl.value = url
                val onDone: () -> Unit = {
                    playingUrl.value = null
                }
                player.stop()
                val mp = MediaPlayer()
                try {
                    mp.setDataSource(url)
                    // prepareAsync returns immediately, so playback starts later inside this
                    // prepared callback rather than on the calling thread.
                    mp.setOnPreparedListener { p -> p.start() }
                    mp.setOnCompletionListener { player.stop(); onDone() }
                    // Returning true marks the error as handled, which keeps MediaPlayer from also
                    // calling the completion listener afterwards.
                    mp.setOnErrorListener { _, _, _ -> player.stop(); onDone(); true }
                    mp.prepareAsync()
                    // The new player is stored only after every setup call succeeded; if one
                    // throws, the half-built MediaPlayer is released and the state is cleared
                    // instead.
                    player.mediaPlayer = mp
                } catch (_: Exception) {
                    try { mp.release() } catch (_: Throwable) { /* ignore */ }
                    onDone()
                }
            }
            Unit
        }
        5 -> {
            val mapper = first as ad.a0_2
            val items = second as List<*>
            // Kind 5 passes both the converted index and the element at that index, so the mapper
            // sees the position as well as the item.
            mapper.invoke((arg as Number).toInt(), items[(arg as Number).toInt()])
        }
        6 -> {
            val mapper = first as ItemMapper
            val items = second as ArrayList<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        7 -> {
            val mapper = first as ItemMapper
            val items = second as ArrayList<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        8 -> {
            val mapper = first as ItemMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        9 -> {
            val mapper = first as ItemMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        10 -> {
            // Kinds 10 to 15 do the same index lookup with an EntryMapper, and kinds 16 to 19 with
            // an ElementMapper.
            val mapper = first as EntryMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        11 -> {
            val mapper = first as EntryMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        12 -> {
            val mapper = first as EntryMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        13 -> {
            val mapper = first as EntryMapper
            val items = second as ArrayList<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        14 -> {
            val mapper = first as EntryMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        15 -> {
            val mapper = first as EntryMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        16 -> {
            val mapper = first as ElementMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        17 -> {
            val mapper = first as ElementMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        18 -> {
            val mapper = first as ElementMapper
            val items = second as ArrayList<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        19 -> {
            val mapper = first as ElementMapper
            val items = second as List<*>
            mapper.invoke(items[(arg as Number).toInt()])
        }
        20 -> {
            val keyEvent = (arg as o3.b_2).a
            val enabledState = second as MutableState<Boolean>
            val isFirstLine = first as c2.jb_2
            
            // This branch only ever sets the flag to false, never back to true, and it always
            // returns false, so the key event is never consumed here.
            if (!isFirstLine.b()) {
                enabledState.value = false
            }
            false
        }
        21 -> {
            val q = first as g2.q0_2
            val lock = q.c
            // The list in q.d is changed only while holding the monitor of q.c. The result is Unit
            // whether or not the entry was present.
            synchronized(lock) {
                (q.d as ArrayList<Any?>).remove(second as ad.n_2)
            }
            Unit
        }
        22 -> {
            val event = (arg as o3.b_2).a
            val textState = first as m1.l0_2
            val selectionManager = second as x1.n1_2
            // Releasing the back key while a selection is shown clears the selection
            if (textState.a() == m1.b0_2.Selection) {
                // The result is true only when the state is Selection, the key code is 4 and
                // o3.d_2.c reports 1; every other path returns false so the event continues on.
                if (event.keyCode == 4) {
                    val action = o3.d_2.c(event)
                    if (action == 1) {
                        selectionManager.g(null)
                        true
                    } else false
                } else false
            } else false
        }
        23 -> {
            val event = (arg as o3.b_2).a
            val coordinator = first as b3.m_2
            val canvas = second as m1.l0_2
            val device = event.device
            // D-pad keys move the focus; the center key shows the keyboard
            if (device == null || !device.supportsSource(513)) {
                false
            } else {
                val isVirtual = device.isVirtual
                // Physical devices always pass this check; a virtual device passes only when the
                // event source is exactly 33554433.
                val sourceOk = !isVirtual || event.source == 33554433
                val actionIsDown = o3.d_2.c(event) == 2 && event.source != 257
                if (!sourceOk || !actionIsDown) {
                    false
                } else {
                    when {
                        // Each direction key calls g with a different move code, and the value g
                        // returns becomes the result of the handler.
                        m1.l_2.k(19, event) -> (coordinator as b3.q_2).g(5, true)
                        m1.l_2.k(20, event) -> (coordinator as b3.q_2).g(6, true)
                        m1.l_2.k(21, event) -> (coordinator as b3.q_2).g(3, true)
                        m1.l_2.k(22, event) -> (coordinator as b3.q_2).g(4, true)
                        m1.l_2.k(23, event) -> {
                            // The centre key returns true even when canvas.c is null and nothing
                            // is called.
                            val dispatcher = canvas.c
                            (dispatcher as x3.h1_2?)?.b()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
        else -> {
            val scope = arg as u2.k_2
            // Reading and incrementing the counter inside synchronized on u2.n_2.c keeps two calls
            // from here from receiving the same id; a counter at 7 yields id 7 and leaves 8.
            val id = synchronized(u2.n_2.c) {
                val current = u2.n_2.e
                u2.n_2.e = current + 1
                current
            }
            u2.b_2(
                id,
                scope,
                first as (Any?) -> Any?,
                second as (Any?) -> Any?
            )
        }
    }
}
