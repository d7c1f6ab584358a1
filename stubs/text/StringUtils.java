// Stand-in for made-up text.StringUtils (Kotlin's StringsKt as the decompiled code names it).
package text;

public final class StringUtils {
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
