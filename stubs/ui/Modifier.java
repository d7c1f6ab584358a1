// Stand-in for made-up ui.Modifier (Compose Modifier): every modifier is one.
package ui;

public interface Modifier extends w2.q_2 {
    androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
