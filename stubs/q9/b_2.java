package q9;

/** Stand-in for kotlin's ResultKt under its R8 name: x is throwOnFailure, which every coroutine lambda runs first. */
public final class b_2 {
    /** The send icon ("Отправить исполнителю"). */
    public static androidx.compose.ui.graphics.vector.ImageVector l() {
        return androidx.compose.material.icons.Icons.named("Send");
    }

    /** value.sp packed as a TextUnit (the sp type in the high word, the float bits in the low). */
    public static long n(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    private b_2() {
    }

    /** createFailure: a failed result holding [exception]. */
    public static Object g(Throwable exception) {
        return new yb.l_2(exception);
    }

    public static void x(Object result) {
        if (result instanceof yb.l_2) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((yb.l_2) result).a));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
