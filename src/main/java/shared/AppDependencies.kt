package shared

/** The repositories the task list reads through (ScreenContentLambda 1): the app's repository provider. */
typealias AppDependencies = app.fixy.home.data.RepositoryProvider
