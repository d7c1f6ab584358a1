package common

/** The state HomeContentLambda2 14 hands to the settings screen; no line reads a member of it. */
interface SettingsState
