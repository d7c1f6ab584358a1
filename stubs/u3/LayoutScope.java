package u3;

/** Stand-in for Compose's MeasureScope under a made-up name: layout(width, height, alignment lines, placement) gives the result. */
public interface LayoutScope {
    MeasureResultHolder layout(int width, int height, java.util.Map alignmentLines, nc.c_2 placementBlock);
}
