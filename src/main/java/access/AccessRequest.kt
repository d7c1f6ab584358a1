package access

/** Asks the user for the access EditTaskLambda kind 3 waits for ([checks.AccessCheck]). */
fun interface AccessRequest {
    fun request()
}
