package app.ui.state

/** The UI controller HomeListContentLambda kind 1 hands to HomeScreenContent; no line calls a member of it. */
class UiController
