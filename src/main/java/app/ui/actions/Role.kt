package app.ui.actions

/** The onboarding screen's name for the profile role. */
typealias Role = app.fixy.home.data.UserRole
