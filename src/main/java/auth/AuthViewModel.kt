package auth

/** The sign-in form's view model (ComposeContentLambda kind 0): the app's one view model, which signs in and up. */
typealias AuthViewModel = viewmodel.HomeViewModel
