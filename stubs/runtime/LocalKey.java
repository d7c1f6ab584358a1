// Stand-in for made-up runtime.LocalKey (Compose CompositionLocal): every composition local is one.
package runtime;

public interface LocalKey extends g2.t2_2 {}
