// Stand-in for R8 class d3.o0_2 (Compose Shape and Brush type: every shape and brush is one).
package d3;

public interface o0_2 {
    /** createOutline(size, layoutDirection, density) (DispatchLambda 28): the engine outlines no shape. */
    default a0_2 a(long size, Object layoutDirection, Object density) {
        throw new UnsupportedOperationException("outline");
    }
}
