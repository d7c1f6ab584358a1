// Stand-in for R8 class w2.a_2 (Compose ComposedModifierKt): materialize hands the modifier on unchanged.
package w2;

public final class a_2 {
    public static q_2 c(Object composer, q_2 modifier) { return modifier; }
    public static q_2 a(q_2 modifier, q_2 other) { return modifier.c(other); }
}
