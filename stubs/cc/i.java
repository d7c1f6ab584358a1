/*
 * Unlike kotlin's EmptyCoroutineContext, this has no fold, and its hashCode is the identity one
 * rather than 0.
 */
package cc;

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext under its R8 name. */
public final class i implements h_2 {
    public static final i a = new i();

    private i() {}

    @Override
    public f_2 get(g_2 key) {
        return null;
    }

    @Override
    public h_2 minusKey(g_2 key) {
        return this;
    }

    @Override
    public h_2 plus(h_2 context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
