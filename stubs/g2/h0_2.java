// Stand-in for R8 class g2.h0_2 (Compose runtime ComposerImpl): a link of the one composer chain.
package g2;

public abstract class h0_2 extends runtime.ComposeContext {}
