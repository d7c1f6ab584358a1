// Stand-in for made-up node.NodeSetter (Compose node setter type): the engine's setters are one.
package node;

public interface NodeSetter extends w3.e_2 {}
