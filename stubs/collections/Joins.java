package collections;

/** Stand-in for kotlin.collections.CollectionsKt (joinToString) under a made-up name. */
public final class Joins {
    private Joins() {}

    /** joinToString$default: bits of mask mark the arguments left out. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<Object, ?> transform, int mask) {
        return zb.l_2.d0(items, separator, prefix, postfix, (kotlin.jvm.functions.Function1<Object, CharSequence>) (kotlin.jvm.functions.Function1) transform, mask);
    }
}
