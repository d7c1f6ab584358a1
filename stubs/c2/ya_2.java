// Stand-in for R8 class c2.ya_2 (Material3 TimePickerKt): i is the picker's internal body (modifier, state,
// colours, measure policy, two shapes). The engine draws no time picker, so it throws.
package c2;

public final class ya_2 {
    public static void i(Object modifier, ab_2 state, ga_2 colors, u3.q0_2 measurePolicy, l1.d_2 shape, l1.d_2 selectorShape, Object composer, int changed) {
        throw new UnsupportedOperationException("TimePicker");
    }

    /** The selector's packed position (DispatchLambda 19): the engine lays out no clock dial. */
    public static long q(g_2 state) {
        throw new UnsupportedOperationException("TimePicker");
    }

    /** The picker itself (DispatchingLambda): the engine draws none. */
    public static void j(ab_2 state, Object modifier, Object colors, int layoutType, Object composer, int changed) {
    }
}
