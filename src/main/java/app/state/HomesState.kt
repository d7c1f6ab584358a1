package app.state

/** The homes list's state and actions (shown homes, selection) under the name the homes list passes on: the app's view model. */
typealias HomesState = viewmodel.HomeViewModel
