package app.status

/** A status that combined flows hand on (see ListEmitter); [IdleStatus] is the one that means "nothing going on". */
interface Status

object IdleStatus : Status
