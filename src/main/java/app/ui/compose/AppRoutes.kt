package app.ui.compose

/** The route builders under the package DocumentListContent imports them from. */
typealias AppRoutes = app.ui.actions.AppRoutes
