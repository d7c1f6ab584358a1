package collections;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt under a made-up name: calls into the real one. */
public final class CollectionsKt {
    private CollectionsKt() {}

    public static Object first(List<?> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object last(List<?> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** joinToString$default: bits of mask mark the arguments left out. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<Object, CharSequence> transform, int mask) {
        return zb.l_2.d0(items, separator, prefix, postfix, transform, mask);
    }
}
