package cc;

/** Stand-in for kotlin.coroutines.CoroutineContext.Element under its R8 name: a context of one element. */
public interface f_2 extends h_2 {
    g_2 getKey();

    @Override
    default f_2 get(g_2 key) {
        return getKey() == key ? this : null;
    }

    @Override
    default h_2 minusKey(g_2 key) {
        return getKey() == key ? i.a : this;
    }
}
