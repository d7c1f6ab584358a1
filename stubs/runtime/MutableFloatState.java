// Stand-in for made-up runtime.MutableFloatState (Compose MutableFloatState).
package runtime;

public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {
    /** floatValue under the R8 names (g2.g1_2): h() reads, i(v) writes. */
    default float h() { return getFloatValue(); }
    default void i(float value) { setFloatValue(value); }
}
