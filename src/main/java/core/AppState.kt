package core

/** The app-wide holder PassportContent2 keys its save action on: the repository provider, as core.RepositoryProvider is. */
typealias AppState = app.fixy.home.data.RepositoryProvider
