// Stand-in for made-up runtime.LocalKey (Compose ProvidableCompositionLocal): g2.t2_2 extends it.
package runtime;

public interface LocalKey {}
