package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The microphone permission for voice messages (VoiceMessageSection): whether it is granted, and [request] asks for it. */
class MicPermission(private val context: Context, val request: () -> Unit) {
    fun granted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
