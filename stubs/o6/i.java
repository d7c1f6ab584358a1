// Stand-in for R8 class o6.i (Navigation NavBackStackEntry): every back stack entry is one.
package o6;

public interface i {}
