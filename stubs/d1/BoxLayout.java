// Stand-in for made-up d1.BoxLayout (Compose padding modifiers): one-line calls into the engine's implementations.
package d1;

public final class BoxLayout {
    public static androidx.compose.ui.Modifier B(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier C(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    /** BoxWithConstraints in its compiled form (ProfileScreenLambda2): modifier, alignment, content, composer, flags. */
    public static void a(Object modifier, Object alignment, Object content, Object composer, int changed) { d1.BoxWithConstraintsScopeKt.boxWithConstraints(modifier, content); }
}
