// Stand-in for the last phase of ktor's send pipeline.
package pipeline

object SendPhases {
    @JvmField val finalPhase = client.PipelinePhase("Engine")
}
