// Stand-in for R8 class q3.o0_2 (Compose UI's SuspendingPointerInputModifierNode as a pointer scope): Q0 =
// awaitPointerEventScope(block). The engine feeds no pointer events, so the block never runs.
package q3;

public interface o0_2 extends PointerInputScope, androidx.compose.ui.input.pointer.PointerInputScope {
    default Object Q0(Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
