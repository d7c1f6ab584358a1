package app.ui.actions

/** What a chat screen shows: a general chat ([GeneralChat]) or the chat of one task ([TaskRoute]). */
sealed class NavRoute
