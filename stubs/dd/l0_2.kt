package dd

import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name: a subtype of the real one. */
interface l0_2 : MutableSharedFlow<Any?>
