/*
 * A zero-argument action that writes one fixed value into a stored state holder, with the value
 * chosen by variant. The switch maps each variant number to Boolean.FALSE, Boolean.TRUE, null or
 * MainTab.HOME. The holder is typed loosely, so the caller must pair each variant with a holder
 * that accepts the value that variant writes.
 */
package app.ui.actions;

public final class ResetFlagAction implements nc.a_2 {
    // selects the value written into the state
    public final int variant;
    /**
     * Receives the value on every invoke; nothing is read from it.
     */
    public final g2.a1_2 state;

    public ResetFlagAction(g2.a1_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // FALSE goes out for 0, 1, 6, 7, 17, 18, 20 and 23 to 28. Null goes out for 2 to 5, 8, 9,
        // 11, 16, 19, 21 and 22. TRUE goes out for 12 to 15, and 10 writes MainTab.HOME.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 2:
                this.state.setValue(null);
                return yb.z_2.a;
            case 3:
                this.state.setValue(null);
                return yb.z_2.a;
            case 4:
                this.state.setValue(null);
                return yb.z_2.a;
            case 5:
                this.state.setValue(null);
                return yb.z_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 8:
                this.state.setValue(null);
                return yb.z_2.a;
            case 9:
                this.state.setValue(null);
                return yb.z_2.a;
            case 10:
                // This is the only case that writes neither a Boolean nor null, so a holder paired
                // with variant 10 must accept a MainTab.
                this.state.setValue(MainTab.HOME);
                return yb.z_2.a;
            case 11:
                this.state.setValue(null);
                return yb.z_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 16:
                this.state.setValue(null);
                return yb.z_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 19:
                this.state.setValue(null);
                return yb.z_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 21:
                this.state.setValue(null);
                return yb.z_2.a;
            case 22:
                this.state.setValue(null);
                return yb.z_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            // Any variant above 28 or below 0 lands here and writes TRUE, so an out-of-range
            // variant still writes a value rather than failing.
            default:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
        }
    }
}
