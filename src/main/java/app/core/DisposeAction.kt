package app.core

/** The teardown DispatchLambda 14 hands back (target, kind): [CleanupAction], whose kind 1 removes an i5_2 listener. */
typealias DisposeAction = CleanupAction
