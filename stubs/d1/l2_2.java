// Stand-in for R8 class d1.l2_2 (Compose WindowInsets type: every WindowInsets is one).
package d1;

public interface l2_2 {}
