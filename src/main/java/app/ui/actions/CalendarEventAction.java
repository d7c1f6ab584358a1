/*
 * Holds the arguments for one call of HomeComposables.EditableField and repeats that call each
 * time invoke runs with a composer, keeping no other state.
 */
package app.ui.actions;

public final class CalendarEventAction implements nc.e_2 {
    public final String f$0;
    public final String f$1;
    public final nc.c_2 f$2;
    public final w2.q_2 f$3;
    public final boolean f$4;
    public final int f$5;
    public final String f$6;
    public final int f$7;
    public final int f$8;

    public CalendarEventAction(String label, String value, nc.c_2 onValueChange, w2.q_2 modifier, boolean enabled, int count, String placeholder, int changed, int defaults) {
        this.f$0 = label;
        this.f$1 = value;
        this.f$2 = onValueChange;
        this.f$3 = modifier;
        this.f$4 = enabled;
        this.f$5 = count;
        this.f$6 = placeholder;
        this.f$7 = changed;
        this.f$8 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The cast above fails unless the second argument is a non-null Integer, and its value is
        // otherwise unused; the stored f$7 goes to g2.q_2.J with bit 1 set, so 6 becomes 7, while
        // f$8 is passed as stored.
        HomeComposables.EditableField(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (g2.h0_2) composer, g2.q_2.J(this.f$7 | 1), this.f$8);
        return yb.z_2.a;
    }
}
