// Stand-in for made-up node.NodeSetter (the type of Compose ComposeUiNode's Set* node setters): w3.e_2 extends it.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
