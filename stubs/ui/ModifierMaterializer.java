// Stand-in for made-up ui.ModifierMaterializer (Compose ComposedModifierKt.materialize): hands the modifier on unchanged.
package ui;

public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) { return (androidx.compose.ui.Modifier) modifier; }
}
