package app.ui.actions

/** A part of the app that can be switched off in the settings (TaskScreenSlot 9); the first commit names no entries. */
enum class FeatureModule(val title: String, val description: String)
