// Stand-in for made-up runtime.MutableIntState (Compose MutableIntState).
package runtime;

public interface MutableIntState extends g2.h1_2 {}
