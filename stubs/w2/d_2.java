// Stand-in for R8 class w2.d_2 (Compose Alignment): every alignment value (standin.Align) is one.
package w2;

public interface d_2 {}
