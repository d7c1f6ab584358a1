// Stand-in for R8 class o6.i (Navigation NavBackStackEntry): every back stack entry is one. b is its destination
// (ActionLambda6 6), which the engine's entries do not hand out here.
package o6;

public interface i {
    default Object getB() { return null; }
}
