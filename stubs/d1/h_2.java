// Stand-in for R8 class d1.h_2 (Compose Arrangement.Vertical).
package d1;

public interface h_2 {}
