// Stand-in for made-up runtime.ComposeContext (Compose runtime composer): a link of the one composer chain.
package runtime;

public abstract class ComposeContext extends Composer {}
