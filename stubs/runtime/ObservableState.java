// Stand-in for made-up runtime.ObservableState (Compose State).
package runtime;

public interface ObservableState<T> extends State<T> {}
