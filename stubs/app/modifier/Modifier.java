// Stand-in for made-up app.modifier.Modifier (Compose Modifier): every modifier is one.
package app.modifier;

public interface Modifier extends w2.q_2 {
    androidx.compose.ui.Modifier Companion = androidx.compose.ui.Modifier.Companion;
}
