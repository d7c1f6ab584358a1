// Stand-in for made-up ui.IconSpecs (Compose Alignment.Companion values under the names the code reads).
package ui;

import androidx.compose.ui.Alignment;

public final class IconSpecs {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = centerVertically;
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal Centered = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal center = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Small = start;
}
