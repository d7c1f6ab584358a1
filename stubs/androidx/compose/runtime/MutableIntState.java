// Stand-in for androidx.compose.runtime.MutableIntState (Compose runtime).
package androidx.compose.runtime;

public interface MutableIntState extends MutableState<Integer>, IntState {
    int getIntValue();
    void setIntValue(int value);
}
