// Stand-in for R8 class d3.o0_2 (Compose Shape and Brush type: every shape and brush is one).
package d3;

public interface o0_2 {}
