// Stand-in for made-up uicore.Alignments (Compose Alignment.Companion): the alignment values.
package uicore;

public final class Alignments {
    public static final standin.Align centerVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final standin.Align topStart = (standin.Align) androidx.compose.ui.Alignment.Companion.getTopStart();
}
