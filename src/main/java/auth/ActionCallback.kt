package auth

/** The signed-in user under the name app.adapter.AdapterWrapper uses (ga.ActionCallback is the same). */
typealias ActionCallback = ga.AuthUser
