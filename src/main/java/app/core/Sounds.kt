package app.core

/**
 * The sound played when a message arrives, kept in the "fixy_sound" store under "msg" by its key
 * (also rawValue). Its sound is named "fixy_msg_" and the key. Also named settings.MessageSound
 * and app.ui.sound.MessageSound.
 */
class MessageSound private constructor(@JvmField val key: String, val label: String) :
    settings.MessageSound("fixy_msg_$key") {
    val rawValue: String get() = key

    fun soundName(): String = soundUri

    fun tone(): String = soundUri

    companion object {
        @JvmField val DING = MessageSound("ding", "Дзинь")
        @JvmField val SILENT = MessageSound("silent", "Без звука")
        @JvmField val ENTRIES: List<MessageSound> = listOf(DING, SILENT)
        val entries: List<MessageSound> get() = ENTRIES
        val allCases: List<MessageSound> get() = ENTRIES
    }
}

/**
 * The sound played when a message is sent, kept under "send"; its sound is named "fixy_send_" and
 * the key. Also named settings.SendSound and app.ui.sound.SendSound.
 */
class SendSound private constructor(@JvmField val key: String, val label: String) :
    settings.SendSound("fixy_send_$key") {
    companion object {
        @JvmField val POP = SendSound("pop", "Поп")
        @JvmField val SILENT = SendSound("silent", "Без звука")
        @JvmField val ENTRIES: List<SendSound> = listOf(POP, SILENT)
        val entries: List<SendSound> get() = ENTRIES
    }
}

/** The notification sound as a setting: its stored value and sound URI. Also named settings.NotificationSound. */
abstract class SoundOption(@JvmField val rawValue: String, soundUri: String) : settings.NotificationSound(soundUri)

/** The notification sound, kept under "sound" by its key (also rawValue). */
class SoundChoice private constructor(@JvmField val key: String, val label: String, soundUri: String) :
    SoundOption(key, soundUri) {
    companion object {
        @JvmField val DEFAULT = SoundChoice("default", "По умолчанию", android.provider.Settings.System.DEFAULT_NOTIFICATION_URI.toString())
        @JvmField val SILENT = SoundChoice("silent", "Без звука", "")
        @JvmField val ENTRIES: List<SoundChoice> = listOf(DEFAULT, SILENT)
        /** The picker's rows (app.core.HomeContentLambda 17). */
        val options: List<SoundChoice> get() = ENTRIES
    }

    /** The place of this choice in [ENTRIES]. */
    val ordinal: Int get() = ENTRIES.indexOf(this)
}
