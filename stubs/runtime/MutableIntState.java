// Stand-in for made-up runtime.MutableIntState (Compose MutableIntState).
package runtime;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {}
