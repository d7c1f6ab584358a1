// Stand-in for R8 class w2.a_2 (Compose ComposedModifierKt): materialize hands the modifier on unchanged.
package w2;

public final class a_2 {
    public static androidx.compose.ui.Modifier c(Object composer, q_2 modifier) { return (androidx.compose.ui.Modifier) modifier; }
    public static androidx.compose.ui.Modifier a(q_2 modifier, q_2 other) { return (androidx.compose.ui.Modifier) modifier.c(other); }
}
