package app.ui.actions;

/** The collector whose emit CollectContinuation2 re-enters; only emit is called, so it is a FlowCollector. */
public interface UpdateCollector extends kotlinx.coroutines.flow.FlowCollector {
}
