// Stand-in for R8 class d1.g_2 (Compose Arrangement.HorizontalOrVertical, e.g. spacedBy).
package d1;

public interface g_2 extends f_2, h_2 {}
