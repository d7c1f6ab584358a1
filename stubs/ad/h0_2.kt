package ad

import kotlinx.coroutines.CoroutineStart

/** Stand-in for kotlinx.coroutines.CoroutineStart under its R8 name: a facade over the real entries. */
object h0_2 {
    @JvmField
    val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}
