package app.fixy.home.shell

import android.media.MediaRecorder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Stand-in for the phone's microphone (the host's part, registered for the tests and the shell in
 * robolectric.properties): Robolectric's MediaRecorder records nothing, so stopping writes a few bytes
 * of silence to the output file the app chose, as a recorder does.
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        outputPath?.let { File(it).writeBytes(ByteArray(512)) }
    }
}
