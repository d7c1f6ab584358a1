package collections;

/** Stand-in for kotlin.collections.MapsKt (mapCapacity) under a made-up name. */
public final class MapCapacity {
    private MapCapacity() {}

    public static int forSize(int expectedSize) {
        return zb.z_2.u(expectedSize);
    }
}
