// Stand-in for runtime.a1_2 (Compose MutableState under its R8 name in this package).
package runtime;

public interface a1_2 extends g2.i1_2 {}
