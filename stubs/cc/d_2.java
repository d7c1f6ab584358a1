package cc;

/** Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under its R8 name. */
public final class d_2 implements g_2 {
    public static final d_2 a = new d_2();

    private d_2() {}
}
