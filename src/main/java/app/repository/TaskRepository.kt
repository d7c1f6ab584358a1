package app.repository

/** The task repository under this package's name: [app.data.TaskRepository]. */
typealias TaskRepository = app.data.TaskRepository
