package app.ui.actions

/** Second name of [NavRoute], the chat a screen or an upload is for. */
typealias TaskCallback = NavRoute
