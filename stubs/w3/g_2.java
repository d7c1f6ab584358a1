// Stand-in for R8 class w3.g_2 (Compose ComposeUiNode.Companion): constructor and node setters.
package w3;

public final class g_2 {
    public static final f_2 b = standin.NodeSetter.CONSTRUCTOR;
    public static final e_2 d = standin.NodeSetter.MODIFIER;
    public static final e_2 e = standin.NodeSetter.LOCALS;
    public static final e_2 f = standin.NodeSetter.POLICY;
    public static final e_2 g = standin.NodeSetter.HASH;
    public static final d_2 h = standin.NodeSetter.DEACTIVATE;
}
