package actions

/** The action EditTaskLambda kind 3 runs once access is granted. */
class ActionHolder(val action: () -> Unit)
