package app.ui.actions

/** A chat in the chat list's sidebar: the chat screen's [NavRoute]. */
typealias SidebarChat = NavRoute
