// Stand-in for androidx.compose.runtime.State (Compose runtime): Java, so Java and Kotlin both call getValue().
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
