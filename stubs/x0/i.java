// Stand-in for R8 class x0.i (Compose MutableInteractionSource type).
package x0;

public interface i extends u_2 {}
