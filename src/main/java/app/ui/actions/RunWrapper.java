/*
 * Wraps a no-argument callback and decides what to return after running it: variants 0 to 7 return
 * yb.z_2.a, 8 and 9 return Boolean.TRUE, and any other variant reads the callback's result as a
 * fraction.
 */
package app.ui.actions;

public final class RunWrapper implements nc.a_2 {
    public final int variant;
    public final nc.a_2 $onDismiss;

    public RunWrapper(int variant, nc.a_2 function0) {
        this.variant = variant;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Each of these arms calls the callback exactly once before returning.
            case 0:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 1:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 2:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 3:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 4:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 5:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 6:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 7:
                this.$onDismiss.invoke();
                return yb.z_2.a;
            case 8:
                this.$onDismiss.invoke();
                return Boolean.TRUE;
            case 9:
                this.$onDismiss.invoke();
                return Boolean.TRUE;
            default:
                // Clamps the supplied fraction to the range 0..1.
                float fraction = ((Number) this.$onDismiss.invoke()).floatValue();
                // The result must be a Number or a ClassCastException is thrown. For example, 1.4
                // becomes 1.0, -0.2 becomes 0.0 and 0.3 is returned unchanged, while NaN fails
                // both tests and is returned as NaN.
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                return Float.valueOf(fraction > 1.0f ? 1.0f : fraction);
        }
    }
}
