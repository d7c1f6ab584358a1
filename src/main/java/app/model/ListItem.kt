package app.model

/** A keyed list row (MappingFunctions 24 reads its key): the app's HomeListItem under the name that file imports. */
typealias ListItem = app.ui.actions.HomeListItem
