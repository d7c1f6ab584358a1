// Stand-in for made-up ui.Insets (Compose Modifier.Companion, the empty modifier).
package ui;

public interface Insets extends w2.n_2 {
    androidx.compose.ui.Modifier none = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier Default = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier NONE = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier Zero = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier DEFAULT = androidx.compose.ui.Modifier.Companion;
}
