// Stand-in for made-up node.NodeUpdate (a node block for Updater.init/reconcile): w3.d_2 extends it.
package node;

public interface NodeUpdate extends kotlin.jvm.functions.Function1<Object, Object> {}
