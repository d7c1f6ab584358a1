// Stand-in for made-up runtime.MutableState (Compose MutableState): every state object is one (g2.a1_2 extends it).
package runtime;

public interface MutableState<T> extends State<T>, androidx.compose.runtime.MutableState<T> {}
