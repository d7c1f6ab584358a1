package registry

/** The app-wide registry HomeContentLambda2 6 keys its document button on: the project's repositories, [app.fixy.home.data.RepositoryProvider]. */
typealias AppScopeRegistry = app.fixy.home.data.RepositoryProvider
