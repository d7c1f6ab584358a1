// Stand-in for made-up w3.ComposeNodeFactory (Compose node factory type): the engine's setters are one.
package w3;

public interface ComposeNodeFactory extends w3.f_2 {}
