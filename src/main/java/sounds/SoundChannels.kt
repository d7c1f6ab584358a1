package sounds

import android.content.Context
import android.net.Uri
import app.core.SoundOption
import app.core.SoundPrefs
import channels.NotificationChannels

/** The reminder channel after the notification sound was chosen (ProfileActionLambda4 3). */
object SoundChannels {
    /** The option's sound; null for one without a sound («Без звука»). */
    fun soundUri(context: Context, option: SoundOption): Uri? = option.soundUri.takeIf { it.isNotEmpty() }?.let(Uri::parse)

    /** The reminder channel is made again with the stored notification sound. */
    fun refresh(context: Context) =
        NotificationChannels.refresh(context, NotificationChannels.REMINDER, "Напоминания", soundUri(context, SoundPrefs.loadSoundSetting()))
}
