// Stand-in for R8 class w2.h_2 (Compose Alignment.Vertical): every alignment value (standin.Align) is one.
package w2;

public interface h_2 {
    /** The offset of a size within a space (DispatchingLambda 24): at the top. */
    default int a(int size, int space) { return 0; }
}
