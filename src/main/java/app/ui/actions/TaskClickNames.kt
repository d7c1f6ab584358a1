package app.ui.actions

/** The link check under the name TaskClickAction kind 2 uses. */
typealias ProUtils = StateUtils

/** Route arguments and outside intents under the name TaskClickAction uses. */
typealias UiOps = StringUtils
