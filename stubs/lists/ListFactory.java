// Stand-in for made-up lists.ListFactory (Kotlin's listOfNotNull as the decompiled code names it).
package lists;

public final class ListFactory {
    public static <T> java.util.List<T> listOfNullable(T element) { return kotlin.collections.CollectionsKt.listOfNotNull(element); }
}
