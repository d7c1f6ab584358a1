package ga

/** The signed-in user under the name the view-model coroutines use. */
typealias ActionCallback = AuthUser
