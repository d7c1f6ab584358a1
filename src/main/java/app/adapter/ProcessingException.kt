/*
 * Exception type whose constructors pass the message and cause to Exception; the Int flags
 * argument is not stored.
 */
package app.adapter

class ProcessingException : Exception {
    constructor(message: String) : super(message)
    constructor() : super()
    constructor(message: String?, flags: Int) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
