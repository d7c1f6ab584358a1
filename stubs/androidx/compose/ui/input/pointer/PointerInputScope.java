// Stand-in for Compose UI's PointerInputScope (q3.PointerInputScope is it under a made-up name); the engine delivers no pointer
// events.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
