// Stand-in for made-up ui.Alignment (Compose Alignment): w2.d_2 extends it; its values are the androidx ones.
package ui;

public interface Alignment {
    androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
