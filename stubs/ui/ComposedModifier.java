// Stand-in for made-up ui.ComposedModifier (Compose ComposedModifierKt): materialize as w2.a_2.c does it.
package ui;

public final class ComposedModifier {
    public static androidx.compose.ui.Modifier materialize(Object composer, w2.q_2 modifier) {
        return (androidx.compose.ui.Modifier) w2.a_2.c(composer, modifier);
    }
}
