// Stand-in for made-up runtime.Composer (Compose runtime composer): a link of the one composer chain.
package runtime;

public abstract class Composer extends androidx.compose.runtime.Composer {}
