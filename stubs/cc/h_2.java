package cc;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext under its R8 name, as the library copies in ad/
 * and the app's merged fold lambdas use it: a set of elements by key.
 */
public interface h_2 {
    f_2 get(g_2 key);

    h_2 minusKey(g_2 key);

    /** This context with each element of context added, an element of context replacing one with the same key. */
    default h_2 plus(h_2 context) {
        h_2 result = this;
        for (f_2 element : b_2.elements(context)) {
            h_2 rest = result.minusKey(element.getKey());
            result = rest == i.a ? element : new b_2(element, rest);
        }
        return result;
    }
}
