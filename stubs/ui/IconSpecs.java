// Stand-in for made-up ui.IconSpecs (Compose Alignment.Companion): the alignment values.
package ui;

public final class IconSpecs {
    public static final standin.Align CENTER_HORIZONTALLY = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final standin.Align CenterVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final standin.Align Centered = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenter();
    public static final standin.Align Small = (standin.Align) androidx.compose.ui.Alignment.Companion.getStart();
    public static final standin.Align center = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenter();
    public static final standin.Align centerHorizontally = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final standin.Align centerVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final standin.Align start = (standin.Align) androidx.compose.ui.Alignment.Companion.getStart();
    public static final standin.Align top = (standin.Align) androidx.compose.ui.Alignment.Companion.getTop();
}
