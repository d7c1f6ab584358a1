// Stand-in for made-up holders of Compose ComposeUiNode's constructor and node setters (ComposeNodeSetters,
// NodeSetters, NodeOps): the engine's setters (standin.NodeSetter, as w3.g_2 holds them) under the names the code reads.
package node

import standin.NodeSetter as Setter

object ComposeNodeSetters {
    @JvmField val constructor: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val Constructor: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val CONSTRUCTOR: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val factory: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val nodeFactory: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val setModifier: NodeSetter = Setter.MODIFIER
    @JvmField val SetModifier: NodeSetter = Setter.MODIFIER
    @JvmField val SET_MODIFIER: NodeSetter = Setter.MODIFIER
    @JvmField val Modifier: NodeSetter = Setter.MODIFIER
    @JvmField val setMeasurePolicy: NodeSetter = Setter.POLICY
    @JvmField val SetMeasurePolicy: NodeSetter = Setter.POLICY
    @JvmField val SET_MEASURE_POLICY: NodeSetter = Setter.POLICY
    @JvmField val setPolicy: NodeSetter = Setter.POLICY
    @JvmField val MeasurePolicy: NodeSetter = Setter.POLICY
    @JvmField val setLocals: NodeSetter = Setter.LOCALS
    @JvmField val SET_LOCALS: NodeSetter = Setter.LOCALS
    @JvmField val setCompositionLocalMap: NodeSetter = Setter.LOCALS
    @JvmField val SetCompositionLocalMap: NodeSetter = Setter.LOCALS
    @JvmField val setCompositionLocals: NodeSetter = Setter.LOCALS
    @JvmField val LocalMap: NodeSetter = Setter.LOCALS
    @JvmField val setKeyHash: NodeSetter = Setter.HASH
    @JvmField val SET_KEY_HASH: NodeSetter = Setter.HASH
    @JvmField val setCompositeKeyHash: NodeSetter = Setter.HASH
    @JvmField val CompositeKeyHash: NodeSetter = Setter.HASH
    @JvmField val SetHash: NodeSetter = Setter.HASH
    @JvmField val onAttach: NodeUpdate = Setter.DEACTIVATE
    @JvmField val ON_ATTACH: NodeUpdate = Setter.DEACTIVATE
    @JvmField val nodeUpdate: NodeUpdate = Setter.DEACTIVATE
    @JvmField val keyHashUpdate: NodeUpdate = Setter.DEACTIVATE
    @JvmField val initializer: NodeUpdate = Setter.DEACTIVATE
    @JvmField val SetBlock: NodeUpdate = Setter.DEACTIVATE
    @JvmField val Reconcile: NodeUpdate = Setter.DEACTIVATE
}

object NodeSetters {
    @JvmField val constructor: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val setModifier: NodeSetter = Setter.MODIFIER
    @JvmField val modifier: NodeSetter = Setter.MODIFIER
    @JvmField val setMeasurePolicy: NodeSetter = Setter.POLICY
    @JvmField val measurePolicy: NodeSetter = Setter.POLICY
    @JvmField val setLocals: NodeSetter = Setter.LOCALS
    @JvmField val locals: NodeSetter = Setter.LOCALS
    @JvmField val setKeyHash: NodeSetter = Setter.HASH
    @JvmField val keyHash: NodeSetter = Setter.HASH
    @JvmField val hashInit: NodeUpdate = Setter.DEACTIVATE
}

object NodeOps {
    @JvmField val nodeFactory: ComposeNodeFactory = Setter.CONSTRUCTOR
    @JvmField val setModifier: NodeSetter = Setter.MODIFIER
    @JvmField val setMeasurePolicy: NodeSetter = Setter.POLICY
    @JvmField val setLocals: NodeSetter = Setter.LOCALS
    @JvmField val setKeyHash: NodeSetter = Setter.HASH
    @JvmField val reuse: NodeUpdate = Setter.DEACTIVATE
}
