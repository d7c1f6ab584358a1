// Stand-in for R8 class g2.i1_2 (Compose MutableState, another R8 name): every state object is one.
package g2;

public interface i1_2 extends a1_2 {}
