// Stand-in for R8 class d1.f_2 (Compose Arrangement.Horizontal).
package d1;

public interface f_2 {}
