// Stand-in for made-up vector.ImageVectorBuilder (Compose ImageVector.Builder: a named placeholder icon).
package vector;

public class ImageVectorBuilder extends j3.e_2 {
    public ImageVectorBuilder(String name, float w, float h, float vw, float vh, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, w, h, vw, vh, tint, blendMode, autoMirror, mask);
    }

    public static j3.e_2 addPath(j3.e_2 builder, Object pathData, Object fill, int mask) { return builder; }
}
