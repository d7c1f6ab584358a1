// Stand-in for made-up ui.ModifierRoot (Compose Modifier.Companion): empty is the empty modifier.
package ui;

public final class ModifierRoot {
    public static final androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
}
