// Stand-in for Compose UI's PointerInputScope under a made-up name; the engine delivers no pointer events.
package q3;

public interface PointerInputScope extends androidx.compose.ui.input.pointer.PointerInputScope {
}
