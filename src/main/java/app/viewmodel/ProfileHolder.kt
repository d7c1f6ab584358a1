package app.viewmodel

/** The session's view model under the name ThunkAction and ActionDispatcher read it by. */
typealias ProfileHolder = viewmodel.HomeViewModel
