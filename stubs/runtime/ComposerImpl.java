// Stand-in for made-up runtime.ComposerImpl (Compose runtime composer): a link of the one composer chain.
package runtime;

public abstract class ComposerImpl extends g2.h0_2 {}
