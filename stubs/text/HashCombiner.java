// Stand-in for an R8-outlined string helper: the prefix followed by the number.
package text;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }
}
