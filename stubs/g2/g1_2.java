// Stand-in for R8 class g2.g1_2 (Compose MutableFloatState): h() reads, i(v) writes.
package g2;

public interface g1_2 extends runtime.MutableFloatState {
    default float h() { return getFloatValue(); }
    default void i(float value) { setFloatValue(value); }
}
