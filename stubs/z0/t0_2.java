// Stand-in for R8 class z0.t0_2 (Compose FlingBehavior type), as TaskDispatchAction hands it to the grids; nothing reads it.
package z0;

public interface t0_2 {}
