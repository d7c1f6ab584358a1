// Stand-in for made-up ui.Alignment (Compose Alignment type): every alignment value is one.
package ui;

public interface Alignment {
    standin.Align centerVertically = (standin.Align) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    standin.Align start = (standin.Align) androidx.compose.ui.Alignment.Companion.getStart();
}
