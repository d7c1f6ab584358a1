// Stand-in for made-up runtime.State (Compose State).
package runtime;

public interface State<T> extends androidx.compose.runtime.State<T> {}
