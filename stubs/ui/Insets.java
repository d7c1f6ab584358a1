// Stand-in for made-up ui.Insets (Compose Modifier.Companion, the empty modifier).
package ui;

public interface Insets extends w2.n_2 {
    Insets none = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets Default = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets NONE = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets EMPTY = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets Zero = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets DEFAULT = (Insets) androidx.compose.ui.Modifier.Companion;
}
