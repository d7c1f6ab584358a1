// Stand-in for R8 class a8.q_2 (a pool of Compose foundation gesture callbacks; kind 7 the tap callback of
// PointerInputHandler 0): the engine feeds no taps, so it is never called and does nothing.
package a8;

public final class q_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public q_2(Object target, int kind) {
    }

    @Override
    public Object invoke(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
