/*
 * Forwards the chat's start-recording call to ChatScreenKt.startRecording, passing all twelve
 * values through in the same order. The class only holds this static method.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.fixy.home.data.UserProfile;
import app.report.VoicePlayer;
import app.report.VoiceRecorder;
import kotlinx.coroutines.CoroutineScope;

/** TariffLoadAction variant 0's name for the chat's startRecording (ChatScreen.kt): the same twelve values in the same order. */
public final class RecordingActions {
    /**
     * The private constructor means the class is never instantiated.
     */
    private RecordingActions() {}

    public static void startRecording(VoicePlayer player, VoiceRecorder recorder, MutableState playingId, CoroutineScope scope,
                                      MutableState recording, MutableState uploading, NavRoute chat, MutableState error,
                                      UserProfile profile, MutableState taskTitle, g2.i1_2 recordStart, g2.i1_2 recordElapsed) {
        // The two timer states arrive typed as g2.i1_2 and are cast through Object to
        // MutableLongState. If anything else is passed, the cast throws ClassCastException.
        ChatScreenKt.startRecording(player, recorder, playingId, scope, recording, uploading, chat, error, profile, taskTitle,
                (MutableLongState) (Object) recordStart, (MutableLongState) (Object) recordElapsed);
    }
}
