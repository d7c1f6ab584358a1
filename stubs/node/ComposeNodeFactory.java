// Stand-in for made-up node.ComposeNodeFactory (Compose ComposeUiNode.Constructor's type): w3.f_2 extends it.
package node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {}
