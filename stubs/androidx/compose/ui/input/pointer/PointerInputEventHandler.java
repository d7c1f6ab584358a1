// Stand-in for Compose UI's PointerInputEventHandler: the suspend block a pointerInput modifier runs.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(q3.PointerInputScope scope, cc.Continuation2 continuation);
}
