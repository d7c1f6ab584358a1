package channels

import android.content.Context
import android.net.Uri
import app.core.MessageSound
import app.core.MessageSoundPrefs

/** The chat channel after the message sound was chosen (ProfileActionLambda4 2). */
object MessageChannels {
    /** The chat channel is made again with the stored message sound, a raw resource of the app; silent when it ships none. */
    fun refresh(context: Context) {
        val sound = MessageSoundPrefs.loadMessageSound()
        val id = context.resources.getIdentifier(sound.soundName(), "raw", context.packageName)
        val uri = if (sound == MessageSound.SILENT || id == 0) null else Uri.parse("android.resource://" + context.packageName + "/" + id)
        NotificationChannels.refresh(context, NotificationChannels.CHAT, "Сообщения чата", uri)
    }
}
