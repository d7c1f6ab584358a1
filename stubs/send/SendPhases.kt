// Stand-in for the send pipeline phase that ktor's plugin hooks intercept.
package send

object SendPhases {
    @JvmField val HOOK_PHASE = client.PipelinePhase("Before")
}
