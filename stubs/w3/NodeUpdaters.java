// Stand-in for made-up w3.NodeUpdaters (Compose ComposeUiNode.Companion, R8 member names): as w3.g_2.
package w3;

public final class NodeUpdaters {
    public static final f_2 b = g_2.b;
    public static final e_2 d = g_2.d;
    public static final e_2 e = g_2.e;
    public static final e_2 f = g_2.f;
    public static final e_2 g = g_2.g;
    public static final d_2 h = g_2.h;
}
