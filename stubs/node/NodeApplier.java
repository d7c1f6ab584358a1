// Stand-in for made-up node.NodeApplier (Compose node Applier): w3.f2_2 is one.
package node;

public interface NodeApplier {}
