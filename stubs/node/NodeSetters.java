// Stand-in for made-up node.NodeSetters (Compose ComposeUiNode constructor and node setters): the engine's setters.
package node;

/**
 * Fields alias six shared standin.NodeSetter constants; hashInit maps to DEACTIVATE, keyHash to
 * HASH.
 */
public final class NodeSetters {
    public static final standin.NodeSetter constructor = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter hashInit = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter keyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter locals = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter measurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter modifier = standin.NodeSetter.MODIFIER;
    public static final standin.NodeSetter setKeyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter setLocals = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter setMeasurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter setModifier = standin.NodeSetter.MODIFIER;
}
