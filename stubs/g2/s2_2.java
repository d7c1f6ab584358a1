// Stand-in for R8 class g2.s2_2 (Compose State): the read side of every state object.
package g2;

public interface s2_2 extends runtime.State<Object> {}
