// Stand-in for R8 class w2.d_2 (Compose Alignment): every alignment value (standin.Align) is one.
package w2;

public interface d_2 {
    /** The packed offset of a packed size within a packed space (DispatchingLambda 25): at the top start. */
    default long a(long size, long space, androidx.compose.ui.unit.LayoutDirection direction) { return 0L; }
}
