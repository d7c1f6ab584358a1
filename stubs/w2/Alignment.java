// Stand-in for made-up w2.Alignment (Compose Alignment.Companion): the alignment values.
package w2;

public final class Alignment {
    public static final standin.Align e = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenter();
}
