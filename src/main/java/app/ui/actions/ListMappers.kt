package app.ui.actions

/** The key and content-type functions of a lazy list's items, under the names ActionHandler casts them to. */
typealias ItemMapper = Function1<Any?, Any>
typealias EntryMapper = Function1<Any?, Any>
typealias ElementMapper = Function1<Any?, Any>
