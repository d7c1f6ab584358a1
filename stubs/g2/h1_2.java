// Stand-in for R8 class g2.h1_2 (Compose MutableIntState): h() reads, i(v) writes.
package g2;

public interface h1_2 extends runtime.MutableIntState {
    default int h() { return getIntValue(); }
    default void i(int value) { setIntValue(value); }
}
