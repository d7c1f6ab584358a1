package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt (mapOf(vararg pairs)) under a made-up name. */
public final class MapsKt {
    private MapsKt() {}

    public static Map<Object, Object> mapOf(base.NamePair[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (base.NamePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
