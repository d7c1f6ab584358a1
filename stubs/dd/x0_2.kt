package dd

import kotlinx.coroutines.flow.StateFlow

/** Stand-in for kotlinx.coroutines.flow.StateFlow under its R8 name: a subtype of the real one. */
interface x0_2 : StateFlow<Any?>
