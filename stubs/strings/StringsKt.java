package strings;

/** Stand-in for kotlin.text.StringsKt (isBlank) under a made-up name. */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return wc.j_2.Y(text);
    }
}
