package collections;

import java.util.List;

/** Stand-in for kotlin.collections.ArraysKt (filterNotNull) under a made-up name. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static List<Object> nonNullList(Object[] items) {
        return zb.k_2.N(items);
    }
}
