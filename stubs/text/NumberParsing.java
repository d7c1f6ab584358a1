// Stand-in for made-up text.NumberParsing (Kotlin's String.toDoubleOrNull as the decompiled code names it).
package text;

public final class NumberParsing {
    public static Double toDoubleOrNull(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }
}
