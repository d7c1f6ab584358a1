// Stand-in (R8 name) for ktor's timeout helpers: a wraps a socket timeout with the request it happened on.
package ab

object z0_2 {
    @JvmStatic fun a(request: eb.d_2, cause: java.net.SocketTimeoutException): Throwable =
        java.net.SocketTimeoutException("Socket timeout: ${cause.message}").apply { initCause(cause) }
}
