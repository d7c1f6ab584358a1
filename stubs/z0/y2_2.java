// Stand-in for R8 class z0.y2_2 (Compose foundation's TapGestureDetectorKt): e = detectTapGestures$default. The engine
// feeds no pointer events, so no tap is ever detected and it returns at once.
package z0;

public final class y2_2 {
    public static Object e(Object scope, Object first, Object second, Object third, Object continuation, int mask) {
        return kotlin.Unit.INSTANCE;
    }
}
