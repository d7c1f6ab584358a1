package app.ui.platform

/** The platform service HomeListContentLambda kind 2 (the home menu) hands to HomeMenuActionLambda; no line calls a member of it. */
class PlatformService
