package app.ui.sound

/** The sound settings' names of the message and send sounds. */
typealias MessageSound = app.core.MessageSound
typealias SendSound = app.core.SendSound
