package ad

/** Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name: a subtype of the real one. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
