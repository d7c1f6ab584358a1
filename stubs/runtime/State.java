// Stand-in for made-up runtime.State (Compose State): the read side of every state object (g2.s2_2 extends it).
package runtime;

public interface State<T> extends androidx.compose.runtime.State<T> {}
