package util;

/** Stand-in for an R8-outlined string concatenation under a made-up name, as app.ui.actions.NearHomeLambda calls it. */
public final class HashCombiner {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
