// Stand-in for made-up ui.Alignments (Compose Alignment.Companion): the alignment values.
package ui;

public final class Alignments {
    public static final standin.Align centerVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final standin.Align start = (standin.Align) androidx.compose.ui.Alignment.Companion.getStart();
    public static final standin.Align top = (standin.Align) androidx.compose.ui.Alignment.Companion.getTop();
    public static final standin.Align topStart = (standin.Align) androidx.compose.ui.Alignment.Companion.getTopStart();
}
