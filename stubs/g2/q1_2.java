// Stand-in for R8 class g2.q1_2 (Compose MutableState, generic form).
package g2;

public interface q1_2<T> extends androidx.compose.runtime.MutableState<T> {}
