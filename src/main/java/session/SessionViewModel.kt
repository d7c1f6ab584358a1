package session

/** The app's view model under the name its coroutines use. */
typealias SessionViewModel = viewmodel.HomeViewModel
