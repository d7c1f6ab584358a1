package flow

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name: the same as dd.z0_2. */
interface MutableStateFlow : dd.z0_2
