// Stand-in for R8 class g2.t2_2 (Compose ProvidableCompositionLocal).
package g2;

public interface t2_2 extends u_2 {}
