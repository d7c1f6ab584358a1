package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt (toMutableMap) under a made-up name. */
public final class Maps {
    private Maps() {}

    public static LinkedHashMap<Object, Object> toLinkedHashMap(Map<?, ?> map) {
        return new LinkedHashMap<>(map);
    }
}
