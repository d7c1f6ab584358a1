// Stand-in for made-up graphics.RectangleShapes (Compose RectangleShape).
package graphics;

public final class RectangleShapes {
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.GraphicsKt.getRectangleShape();
}
