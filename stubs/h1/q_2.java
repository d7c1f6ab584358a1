// Stand-in for R8 class h1.q_2 (a Compose content wrapper, ContentLambda4's last kind): c(content) composes the content.
package h1;

public final class q_2 {
    public static void c(Object content, Object composer, int changed) {
        standin.Slots.call(content);
    }
}
