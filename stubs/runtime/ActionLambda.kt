// Stand-in for made-up runtime.ActionLambda: Compose's updateChangedFlags (g2.q_2.J) under the name the merged
// dispatch class runtime.DispatchingFunction2 calls.
package runtime

object ActionLambda {
    @JvmStatic fun update(flags: Int): Int = g2.q_2.J(flags)
}
