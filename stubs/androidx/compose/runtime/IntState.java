// Stand-in for androidx.compose.runtime.IntState (Compose runtime): a read-only Int state; MutableIntState is one.
package androidx.compose.runtime;

public interface IntState extends State<Integer> {
    int getIntValue();
}
