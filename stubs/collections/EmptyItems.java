package collections;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList under a made-up name: INSTANCE is the real empty list. */
public final class EmptyItems {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {}
}
