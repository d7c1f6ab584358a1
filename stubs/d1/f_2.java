// Stand-in for R8 class d1.f_2 (Compose Arrangement.Horizontal).
package d1;

public interface f_2 {
    /** The spacing between items in dp (DispatchingLambda 27): none. */
    default float a() { return 0f; }

    /** Places items of the given sizes one after another from the start into outPositions. */
    default void c(t4.c_2 density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection direction, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
