// Stand-in for the request pipeline phase that ktor's plugin hooks intercept.
package request

object RequestPhases {
    @JvmField val HOOK_PHASE = client.PipelinePhase("Before")
}
