// Stand-in for made-up runtime.CompositionLocalMap (Compose CompositionLocalMap): same object as the androidx one.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {}
