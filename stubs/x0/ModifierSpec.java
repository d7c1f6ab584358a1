// Stand-in for made-up x0.ModifierSpec (DispatchContent's last kind: a content function in a modifier): no line says
// what it lays out, so it draws nothing.
package x0;

public final class ModifierSpec {
    public static void render(int changed, Object composer, nc.Function1 content, w2.Modifier modifier) {}
}
