// Stand-in for Compose foundation's PressGestureScopeImpl over a pointer input scope.
package app.coroutines;

public final class PressScope {
    public final q3.PointerInputScope scope;

    public PressScope(q3.PointerInputScope scope) {
        this.scope = scope;
    }
}
