// Stand-in for made-up w2.Insets (Compose Modifier.Companion, the empty modifier).
package w2;

public interface Insets extends w2.n_2 {
    Insets INSTANCE = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets Zero = (Insets) androidx.compose.ui.Modifier.Companion;
}
