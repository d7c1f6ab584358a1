// Stand-in for made-up runtime.MutableIntState (Compose MutableIntState): g2.h1_2 extends it.
package runtime;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {}
