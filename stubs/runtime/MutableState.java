// Stand-in for made-up runtime.MutableState (Compose MutableState): every state object is one.
package runtime;

public interface MutableState<T> extends State<T>, androidx.compose.runtime.MutableState<T> {}
