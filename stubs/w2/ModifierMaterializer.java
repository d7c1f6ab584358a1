// Stand-in for made-up w2.ModifierMaterializer (Compose ComposedModifierKt.materialize): hands the modifier on unchanged.
package w2;

public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier c(Object composer, Object modifier) { return (androidx.compose.ui.Modifier) modifier; }
}
