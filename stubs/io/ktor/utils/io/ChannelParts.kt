// Stand-ins (R8 names) for ktor byte-channel internals merged into TaskCoroutine (cases 13, 14): t_2 a channel that
// awaits d(n) bytes (the block it was built with answers), k0_2 the closed token with its cause.
package io.ktor.utils.io

class t_2(private val await: suspend (Int) -> Any?) { suspend fun d(count: Int): Any? = await(count) }

class k0_2(@JvmField val cause: Throwable?)
