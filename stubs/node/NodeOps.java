// Stand-in for made-up node.NodeOps (Compose ComposeUiNode constructor and node setters): the engine's setters.
package node;

public final class NodeOps {
    public static final standin.NodeSetter nodeFactory = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter reuse = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter setKeyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter setLocals = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter setMeasurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter setModifier = standin.NodeSetter.MODIFIER;
}
