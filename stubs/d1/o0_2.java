// Stand-in for R8 class d1.o0_2 (Compose FlowRowOverflow): a type only; the engine's flow row never overflows.
package d1;

public interface o0_2 {}
