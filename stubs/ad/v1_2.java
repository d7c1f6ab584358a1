// Stand-in for R8 class ad.v1_2 (a pool of Compose gesture coroutines: kind 3 of a u1.c_2 target, kind 5 of a x5.c_2 delegate
// and its handle): the engine feeds no pointer events, so each has nothing to wait for and ends.
package ad;

public final class v1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public v1_2(u1.c_2 target, Object continuation, int kind) {
    }

    public v1_2(kotlin.coroutines.CoroutineContext context, x5.c_2 delegate, cd.h_2 handle, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
