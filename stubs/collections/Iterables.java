package collections;

/** Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a made-up name. */
public final class Iterables {
    private Iterables() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return zb.m_2.E(items, defaultSize);
    }
}
