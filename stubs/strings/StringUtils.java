package strings;

import java.util.List;

/** Stand-in for kotlin.text.StringsKt under a made-up name: the members the app calls. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return wc.j_2.Y(text);
    }

    public static CharSequence trim(CharSequence text) {
        return wc.j_2.t0(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.indexOf(text, c, 0, false) >= 0;
    }

    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** substringAfter, delimiter first; missing is returned when the delimiter is absent. */
    public static String substringAfter(char delimiter, String text, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }
}
