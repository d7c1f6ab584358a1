// Stand-in for made-up layout.SizeModifiers (Compose size modifiers): one-line calls into the engine's implementations.
package layout;

public final class SizeModifiers {
    public static final d1.e0_2 fillMaxWidth = d1.b2_2.a;
}
