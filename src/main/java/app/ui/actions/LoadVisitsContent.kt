package app.ui.actions

/** Helpers of the visit and document lists, under the name their callers use. */
object LoadVisitsContent {
    /** The value of a flag state, as [StartLoadingAction] reads its saving flag. */
    @JvmStatic fun readFlag(state: g2.a1_2): Any? = state.value
}
