// Stand-in for made-up node.ComposeNodeSetters (Compose ComposeUiNode constructor and node setters): the engine's setters.
package node;

/**
 * Every name here aliases one of six shared standin.NodeSetter constants, so differently named
 * setters are one object; initializer, ON_ATTACH, onAttach, SetBlock, keyHashUpdate, nodeUpdate
 * and Reconcile all give DEACTIVATE.
 */
public final class ComposeNodeSetters {
    public static final standin.NodeSetter constructor = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter CONSTRUCTOR = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter Constructor = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter factory = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter nodeFactory = standin.NodeSetter.CONSTRUCTOR;
    public static final standin.NodeSetter initializer = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter ON_ATTACH = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter onAttach = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter SetBlock = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter keyHashUpdate = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter nodeUpdate = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter Reconcile = standin.NodeSetter.DEACTIVATE;
    public static final standin.NodeSetter SET_KEY_HASH = standin.NodeSetter.HASH;
    public static final standin.NodeSetter setKeyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter setCompositeKeyHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter SetHash = standin.NodeSetter.HASH;
    public static final standin.NodeSetter SET_LOCALS = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter setLocals = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter setCompositionLocalMap = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter setCompositionLocals = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter SetCompositionLocalMap = standin.NodeSetter.LOCALS;
    public static final standin.NodeSetter SET_MEASURE_POLICY = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter setMeasurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter SetMeasurePolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter setPolicy = standin.NodeSetter.POLICY;
    public static final standin.NodeSetter SET_MODIFIER = standin.NodeSetter.MODIFIER;
    public static final standin.NodeSetter setModifier = standin.NodeSetter.MODIFIER;
    public static final standin.NodeSetter SetModifier = standin.NodeSetter.MODIFIER;
}
