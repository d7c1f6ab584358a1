// Stand-in for R8 class z0.z2_2 (Compose foundation's ForEachGestureKt): j = awaitEachGesture(scope, block). The engine
// feeds no pointer events, so no gesture starts and it returns at once.
package z0;

public final class z2_2 {
    public static Object j(Object scope, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
