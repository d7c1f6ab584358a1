// Stand-in for R8 class w2.g_2 (Compose Alignment.Horizontal): every alignment value (standin.Align) is one.
package w2;

public interface g_2 {}
