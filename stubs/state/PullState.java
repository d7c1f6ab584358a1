// Stand-in for made-up state.PullState (Material's pull-to-refresh state): a type only; the engine does not pull.
package state;

public class PullState {}
