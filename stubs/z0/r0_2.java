// Stand-in for R8 class z0.r0_2 (a Compose foundation gesture coroutine of a k3_2 node, kind 5): the engine feeds no
// pointer events, so it has nothing to wait for and ends.
package z0;

public final class r0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public r0_2(Object scope, k3_2 node, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
