// Stand-in for R8 class q1.b_2 (Compose foundation's context-menu gesture blocks, kinds 0/1, handed to awaitEachGesture or a
// pointer scope): the engine feeds no pointer events, so each has nothing to wait for and ends.
package q1;

public final class b_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public b_2(Object callback, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
