// Stand-in for made-up w3.ComposeNodeSetters (Compose ComposeUiNode constructor and node setters): the engine's setters.
package w3;

public final class ComposeNodeSetters {
    public static final standin.NodeSetter CompositeKeyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter Constructor = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter LocalMap = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter MeasurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter Modifier = standin.NodeSetter.MODIFIER;
    public static final standin.NodeSetter Reconcile = standin.NodeSetter.DEACTIVATE;
}
