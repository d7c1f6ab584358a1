package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for kotlin.collections.SetsKt (plus and minus of one element) under a made-up name. */
public final class SetsKt {
    private SetsKt() {}

    public static LinkedHashSet<Object> plus(Set<?> items, Object element) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(items);
        result.add(element);
        return result;
    }

    public static LinkedHashSet<Object> minus(Set<?> items, Object element) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(items);
        result.remove(element);
        return result;
    }
}
