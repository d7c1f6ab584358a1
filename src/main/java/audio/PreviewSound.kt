package audio

/** Plays the named sound once, as a preview of a chosen setting (the chat's own player). */
fun previewSound(name: String) = app.util.playSound(name)
