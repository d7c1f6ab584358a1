package app.ui.actions

/** What a chat screen shows: a general chat ([GeneralChat]) or the chat of one task ([TaskRoute]). */
sealed class NavRoute

/** The chat a screen shows under the name ad.ScreenContentLambda 1 uses. */
typealias ChatTarget = NavRoute
