package di

/** The app's repository provider under this name. */
typealias AppContainer = app.fixy.home.data.RepositoryProvider
