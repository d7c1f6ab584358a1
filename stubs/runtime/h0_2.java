// Stand-in for runtime.h0_2 (Compose runtime ComposerImpl under an R8 name): the last Java link of the composer chain.
package runtime;

public abstract class h0_2 extends ComposerImpl {}
