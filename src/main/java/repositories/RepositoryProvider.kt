package repositories

/** The app's repository provider under this package's name. */
typealias RepositoryProvider = app.fixy.home.data.RepositoryProvider
