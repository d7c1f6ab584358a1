// Stand-in for R8 class d2.w (a Compose gesture block of an x0.i target, kind 1): the engine feeds no pointer events, so it
// has nothing to wait for and ends.
package d2;

public final class w implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public w(x0.i target, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
