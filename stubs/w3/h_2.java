// Stand-in for R8 class w3.h_2 (Compose ComposeUiNode): S is the companion, only null-checked.
package w3;

public final class h_2 {
    public static final Object S = g_2.class;
}
