package strings;

/** Stand-in for an R8-outlined string concatenation under a made-up name. */
public final class Concat {
    private Concat() {}

    public static String of(String a, String b) {
        return a + b;
    }
}
