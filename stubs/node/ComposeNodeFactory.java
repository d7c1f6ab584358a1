// Stand-in for made-up node.ComposeNodeFactory (Compose node factory type): the engine's setters are one.
package node;

public interface ComposeNodeFactory extends w3.f_2 {}
