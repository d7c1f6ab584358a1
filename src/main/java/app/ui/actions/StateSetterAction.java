/*
 * Writes one captured int into a captured g2.a1_2 state on each invoke. Ids 0 and 1 store it boxed
 * as an Integer, and any other id stores its decimal text, so 42 becomes "42"; every branch
 * returns yb.z_2.a.
 */
package app.ui.actions;

public final class StateSetterAction implements nc.a_2 {
    public final int $r8$classId;
    public final int f$1;
    public final g2.a1_2 f$2;

    public StateSetterAction(int value, g2.a1_2 state, int classId) {
        this.$r8$classId = classId;
        this.f$1 = value;
        this.f$2 = state;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        int value = this.f$1;
        g2.a1_2 state = this.f$2;
        switch (classId) {
            case 0:
                state.setValue(Integer.valueOf(value));
                return yb.z_2.a;
            case 1:
                state.setValue(Integer.valueOf(value));
                return yb.z_2.a;
            default:
                state.setValue(String.valueOf(value));
                return yb.z_2.a;
        }
    }
}
