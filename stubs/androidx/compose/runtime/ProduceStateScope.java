// Stand-in for androidx.compose.runtime.ProduceStateScope (Compose runtime).
package androidx.compose.runtime;

public interface ProduceStateScope<T> extends MutableState<T>, kotlinx.coroutines.CoroutineScope {}
