package cc;

/** Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its R8 name; a is its key. */
public abstract class a_2 implements f_2 {
    public final g_2 a;

    public a_2(g_2 key) {
        this.a = key;
    }

    @Override
    public g_2 getKey() {
        return a;
    }
}
