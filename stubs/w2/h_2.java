// Stand-in for R8 class w2.h_2 (Compose Alignment.Vertical): every alignment value (standin.Align) is one.
package w2;

public interface h_2 {}
