// Stand-in for made-up node.NodeUpdate (Compose node setter type): the engine's setters are one.
package node;

public interface NodeUpdate extends w3.d_2 {}
