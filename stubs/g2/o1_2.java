// Stand-in for R8 class g2.o1_2 (Compose PersistentCompositionLocalMap): the engine's locals map under this name.
package g2;

public interface o1_2 extends runtime.CompositionLocalMap {}
