// Stand-in (made-up name) for Kotlin's string concatenation helper (kotlin.jvm.internal.Intrinsics.stringPlus).
package format;

public final class StringJoin {
    public static String join(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
