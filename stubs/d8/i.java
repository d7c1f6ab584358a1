// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name: a(x, y) is areEqual.
package d8;

public final class i {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
