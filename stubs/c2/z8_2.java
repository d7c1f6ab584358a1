// Stand-in for R8 class c2.z8_2 (a Material 3 content wrapper, ContentLambda4 3): a(content) composes the content.
package c2;

public final class z8_2 {
    public static void a(Object content, Object composer, int changed) {
        standin.Slots.call(content);
    }
}
