package app.ui.actions

/**
 * The sections a list is keyed by (MappingFunctions 15: index to the section's name). No file of the first commit
 * names a section, so none is listed.
 */
enum class Section
