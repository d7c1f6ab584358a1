// Stand-in for made-up state.ListState (Compose LazyListState, as ContractorListContent 1 casts it): the engine's
// androidx.compose.foundation.lazy.LazyListState is one.
package state;

public interface ListState {}
