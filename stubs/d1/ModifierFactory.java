// Stand-in for made-up d1.ModifierFactory (Compose padding modifiers): one-line calls into the engine's implementations.
package d1;

public final class ModifierFactory {
    public static w2.q_2 padding(w2.q_2 m, float all) { return d1.c_2.C(m, all); }
    public static w2.q_2 padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static w2.q_2 padding(w2.q_2 m, float horizontal, float vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static final d1.e0_2 c = d1.b2_2.c;
    public static w2.q_2 paddingWithDefaults(w2.q_2 m, float s, float t, float e, float b, int mask) { return d1.c_2.G(m, s, t, e, b, mask); }
}
