/*
 * Reacts to a granted flag in one of two flows chosen by kind: kind 0 starts voice recording when
 * granted or shows a message in uiStateC otherwise, and any other kind launches a SharePdfTask
 * with the flag. Each flow needs its own subset of the nullable constructor fields.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.report.ChatAdapter
import app.report.VoiceRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any field the chosen kind uses that was left null fails with NullPointerException at its !! when
 * invoked.
 */
class VoiceRecordingCallback(
    private val kind: Int,
    private val scope: CoroutineScope? = null,
    private val taskState: MutableState<Task?>? = null,
    private val context: Context? = null,
    private val items: List<ShapeItem>? = null,
    private val dataSource: List<CfdItem>? = null,
    private val uiStateA: MutableState<Any?>? = null,
    private val uiStateB: MutableState<Any?>? = null,
    private val uiStateC: MutableState<Any?>? = null,
    private val uiStateD: MutableState<Any?>? = null,
    private val uiStateE: MutableState<Any?>? = null,
    private val recorderState: MutableState<Any?>? = null,
    private val recognizerState: MutableState<Any?>? = null,
    private val adapter: ChatAdapter? = null,
    private val recorder: VoiceRecorder? = null,
    private val navRoute: NavRoute? = null,
    private val profile: UserProfile? = null,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (kind == 0) {
            if (granted) {
                startRecording(adapter!!, recorder!!, taskState!!, scope!!, uiStateA!!, uiStateB!!, navRoute!!, uiStateC!!, profile!!, uiStateD!!, recorderState!!, recognizerState!!)
            } else {
                // When not granted, a fixed message string replaces uiStateC and nothing is
                // recorded.
                uiStateC!!.value =
                    "\u0427\u0442\u043e\u0431\u044b \u0437\u0430\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u044b\u0435, \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d\u0443 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430."
            }
            // Without this return, kind 0 would fall through to the share launch.
            return
        }
        // granted is passed on unchanged, even when false; taskState must hold a task at this
        // moment or the !! throws.
        scope!!.launch(block = SharePdfTask(
            granted,
            taskState!!.value!!,
            context!!,
            items!!,
            dataSource!!,
            uiStateA!!,
            uiStateB!!,
            uiStateC!!,
            uiStateD!!,
            uiStateE!!,
            recorderState!!,
            recognizerState!!,
        ))
    }
}
