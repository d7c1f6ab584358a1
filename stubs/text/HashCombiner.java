package text;

/** Stand-in for an R8-outlined string concatenation under a made-up name: prefix, then the number. */
public final class HashCombiner {
    private HashCombiner() {}

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
