// Stand-in for Compose UI's PointerInputEventHandler: the suspend block a pointerInput modifier runs. The engine runs none;
// the handlers implement it in one of three compiled shapes (scope and continuation under their several names), so none is
// abstract.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(q3.PointerInputScope scope, cc.Continuation2 continuation) {
        return kotlin.Unit.INSTANCE;
    }

    default Object invoke(q3.PointerInputScope scope, cc.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    default Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
