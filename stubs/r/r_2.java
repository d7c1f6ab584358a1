// Stand-in for R8 class r.r_2 (string concatenations that R8 outlined from Kotlin string templates).
package r;

public final class r_2 {
    public static String c(int n, String a, String b) { return a + n + b; }
    public static String d(String a, String b) { return a + b; }
    public static String f(String a, String b, String c) { return a + b + c; }
    public static String e(String a, String b, String c, String d) { return a + b + c + d; }
    public static String f(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    public static StringBuilder h(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
