// Stand-in for made-up node.NodeApplier (Compose Applier): the composer's applier field, only passed around.
package node;

public interface NodeApplier {}
