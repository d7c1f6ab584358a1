// Stand-in for R8 class x0.u_2 (Compose InteractionSource type).
package x0;

public interface u_2 {}
