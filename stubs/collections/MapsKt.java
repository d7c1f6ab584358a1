package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt (mapOf(vararg pairs)) under a made-up name. */
public final class MapsKt {
    private MapsKt() {}

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(base.NamePair[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (base.NamePair pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }
}
