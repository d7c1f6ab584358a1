package app.ui.actions

// The names app.core.DispatchLambda (kinds 7 and 16) gives the list and semantics parts the project holds under others.

/** The task list's key of a row (DispatchLambda 7, kind 13): the task's id, [ListItemKey]'s task branch. */
typealias ItemKeySelector = ListItemKey

/** A lazy list's content type by index (DispatchLambda 7): none, [ListItemGetter]. */
typealias ContentTypeGetter = ListItemGetter

/** A lazy list's key by index in DispatchLambda 7's argument order: [ListItemKeyFactory]. */
fun ListItemGetter(kind: Int, keyOf: (Any?) -> Any?, list: Any?) = ListItemKeyFactory(kind, keyOf, list)

/** A semantics click action (DispatchLambda 16): runs the click and reports it handled, [ActionWrapper]. */
fun ActionHandler(kind: Int, action: () -> Any?) = ActionWrapper(kind, action)
