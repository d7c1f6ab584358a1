package app.di

/** The chat list's name for the app's repositories ([app.fixy.home.data.RepositoryProvider]). */
typealias Repositories = app.fixy.home.data.RepositoryProvider
