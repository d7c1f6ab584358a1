// Stand-in (made-up name) for Kotlin stdlib collection helpers merged into one class: lastIndex.
package util;

public final class NavIcons {
    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
