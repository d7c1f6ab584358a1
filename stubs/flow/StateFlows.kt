package flow

/** Stand-in for kotlinx.coroutines.flow.StateFlowKt under a made-up name: of(value) is MutableStateFlow(value). */
object StateFlows {
    @JvmStatic
    fun of(value: Any?): MutableStateFlow = dd.q0_2.b(value) as MutableStateFlow
}
