package dimensions;

import android.util.Size;

/** Stand-in for CameraX's SizeUtil under a made-up name: the area of a size, and VGA as the least size. */
public final class Sizes {
    public static final Size MIN_SIZE = new Size(640, 480);

    private Sizes() {}

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
