package app.ui.effects

/** An access request that TaskClickAction kind 5 makes when access is not yet given: [request] asks for it. */
class AccessHandle(val request: () -> Unit)
