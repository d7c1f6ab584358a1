package invite

import app.ui.actions.ThemeStateHolders

/** The invite code an opened link left for the forms (MainActivity sets it): ThemeStateHolders.secondStateFlow. */
val pendingInviteCode get() = ThemeStateHolders.secondStateFlow

/** Sets or clears it (LazyFactory 11/15 clear it the same way). */
fun setPendingInviteCode(code: String?) = ThemeStateHolders.secondStateFlow.g(code)
