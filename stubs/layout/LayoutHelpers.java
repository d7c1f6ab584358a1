// Stand-in for made-up layout.LayoutHelpers (Compose Spacer and insets): one-line calls into the engine's implementations.
package layout;

public final class LayoutHelpers {
    public static void spacer(Object composer, Object modifier) { d1.c_2.i(composer, modifier); }
    public static d1.g0_2 windowInsets(Number horizontal, Number vertical) { return d1.c_2.j(horizontal, vertical); }
}
