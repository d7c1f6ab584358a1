// Stand-in for made-up ui.Insets (Compose Modifier.Companion, the empty modifier): w2.n_2 extends it.
package ui;

public interface Insets extends Modifier {
    Insets none = (Insets) androidx.compose.ui.Modifier.Companion;
    Insets NONE = none;
    Insets Zero = none;
    Insets EMPTY = none;
    Insets Default = none;
    Insets DEFAULT = none;
}
