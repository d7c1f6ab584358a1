package app.auth

/** The signed-in user under the name app.session uses. */
typealias AuthUser = ga.AuthUser
