// Stand-in for R8 class w2.g_2 (Compose Alignment.Horizontal): every alignment value (standin.Align) is one.
package w2;

public interface g_2 {
    /** The offset of a size within a space (DispatchingLambda 23): at the start. */
    default int a(int size, int space, androidx.compose.ui.unit.LayoutDirection direction) { return 0; }
}
