// Stand-in for made-up w2.ComposedModifier (Compose ComposedModifierKt.materialize): hands the modifier on unchanged.
package w2;

public final class ComposedModifier {
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) { return (androidx.compose.ui.Modifier) modifier; }
}
