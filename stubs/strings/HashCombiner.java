package strings;

/** Stand-in for R8-outlined string concatenations under a made-up name. */
public final class HashCombiner {
    private HashCombiner() {}

    public static String wrap(String before, String text, String after) {
        return before + text + after;
    }

    /** prefix, count, separator, total: "Загружено 2 из 5". */
    public static String format(String prefix, int count, int total, String separator) {
        return prefix + count + separator + total;
    }

    public static String append(int number, String prefix) {
        return prefix + number;
    }
}
