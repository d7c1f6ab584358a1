// Stand-in for made-up runtime.MutableFloatState (Compose MutableFloatState).
package runtime;

public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {}
