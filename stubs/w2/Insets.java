// Stand-in for made-up w2.Insets (Compose Modifier.Companion, the empty modifier).
package w2;

public interface Insets extends w2.n_2 {
    androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier Zero = androidx.compose.ui.Modifier.Companion;
}
