// Stand-in for R8 class g2.a1_2 (Compose MutableState, non-generic): every mutableStateOf object is one.
package g2;

public interface a1_2 extends s2_2, runtime.MutableState<Object>, runtime.ObservableState<Object> {}
