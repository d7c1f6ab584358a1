package app.ui.actions

/** The screens' name for the profile role. */
typealias UserRole = app.fixy.home.data.UserRole
