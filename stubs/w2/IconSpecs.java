// Stand-in for made-up w2.IconSpecs (Compose Alignment.Companion): the alignment values.
package w2;

public final class IconSpecs {
    public static final standin.Align CenterVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
