package dd

import kotlinx.coroutines.flow.StateFlow

/** Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name: a read-only view of one state flow. */
class m0_2(flow: StateFlow<Any?>) : x0_2, StateFlow<Any?> by flow
