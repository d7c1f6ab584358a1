// Stand-in for Compose UI's onKeyEvent modifier under a made-up name; the engine's EditText handles its own keys,
// so the modifier is handed back unchanged.
package o3;

public final class KeyEventModifiers {
    private KeyEventModifiers() {}

    public static w2.Modifier onKeyEvent(w2.Insets modifier, nc.ValueCallback onKeyEvent) {
        return (w2.Modifier) modifier;
    }
}
