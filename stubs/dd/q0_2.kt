package dd

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for kotlinx.coroutines.flow.StateFlowKt under its R8 name: b(value) is MutableStateFlow(value). */
object q0_2 {
    @JvmStatic
    fun b(value: Any?): z0_2 = Of(MutableStateFlow(value))

    private class Of(flow: MutableStateFlow<Any?>) : flow.MutableStateFlow, MutableStateFlow<Any?> by flow
}
