package collections;

/** Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a made-up name. */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return zb.m_2.E(items, defaultSize);
    }
}
