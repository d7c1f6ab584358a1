package app.di

/** The app's repository provider under this name. */
typealias ServiceLocator = app.fixy.home.data.RepositoryProvider
