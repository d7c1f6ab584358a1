// Stand-in for made-up ui.Modifier (Compose Modifier): androidx.compose.ui.Modifier extends it, so every modifier is one.
package ui;

public interface Modifier extends w2.q_2 {
    Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
