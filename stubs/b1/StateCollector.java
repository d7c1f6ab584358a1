// Stand-in (made-up name) for the flow collector in Compose foundation's interaction package whose emit
// continuation is CollectContinuation: only emit is called, so it is a FlowCollector.
package b1;

public interface StateCollector extends kotlinx.coroutines.flow.FlowCollector {
}
