// Stand-in for made-up runtime.MutableFloatState (Compose MutableFloatState).
package runtime;

public interface MutableFloatState extends g2.g1_2 {}
