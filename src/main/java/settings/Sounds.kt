package settings

/**
 * The sounds as the sound settings rows read them (soundUri). Each is the base of the one
 * implementation in app.core: MessageSound, SendSound and, for the notification sound, SoundChoice.
 */
abstract class MessageSound(@JvmField val soundUri: String)

abstract class SendSound(@JvmField val soundUri: String)

abstract class NotificationSound(@JvmField val soundUri: String)
