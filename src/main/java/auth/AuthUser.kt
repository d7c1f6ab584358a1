package auth

/** The signed-in user under the name HomeActionsCoroutine.kt imports. */
typealias AuthUser = ga.AuthUser
