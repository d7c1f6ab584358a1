// Stand-ins for ktor's client internals that its plugin machinery (client.plugin) reaches: the client with its
// attributes and pipelines, a pipeline phase, and a pipeline that keeps its interceptors by phase.
package client

import attrs.AttributeMap

class PipelinePhase(@JvmField val name: String)

class CallPipeline {
    @JvmField val interceptors: MutableList<Pair<PipelinePhase, Any>> = ArrayList()

    fun intercept(phase: PipelinePhase, block: Any) {
        interceptors.add(phase to block)
    }
}

class ApiClient {
    @JvmField val attributes = AttributeMap()
    @JvmField val requestPipeline = CallPipeline()
    @JvmField val sendPipeline = CallPipeline()
}
