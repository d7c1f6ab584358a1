// Stand-in for R8 class d1.p1_2 (Compose PaddingValues type: every PaddingValues is one).
package d1;

public interface p1_2 {}
