package zb;

import java.util.Map;

/** Stand-in for kotlin.collections.EmptyMap under a made-up name: INSTANCE is the real empty map. */
public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {}
}
