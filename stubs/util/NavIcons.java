// Stand-in (made-up name) for Kotlin stdlib collection helpers merged into one class: lastIndex,
// listOfNotNull (= kotlin.collections.ArraysKt.filterNotNull).
package util;

public final class NavIcons {
    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static java.util.List<Object> nonNullList(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
