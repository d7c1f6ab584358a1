// Stand-in for made-up uicore.ComposedModifier (Compose ComposedModifierKt.materialize): hands the modifier on unchanged.
package uicore;

public final class ComposedModifier {
    public static androidx.compose.ui.Modifier materializeModifier(Object composer, Object modifier) { return (androidx.compose.ui.Modifier) modifier; }
}
