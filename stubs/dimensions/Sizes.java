// Stand-in for CameraX's size helpers: the smallest size its aspect-ratio matching considers (320x240) and an area.
package dimensions;

import android.util.Size;

public final class Sizes {
    public static final Size MIN_SIZE = new Size(320, 240);

    private Sizes() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
