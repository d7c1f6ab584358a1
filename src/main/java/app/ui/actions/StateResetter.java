/*
 * Implements a no-argument action over one g2.a1_2 state holder, with behaviour fixed by kind.
 * Kinds 0 through 25 write to the state: a constant false, true or null, a toggle, or the unit
 * value. Any other kind reads the state instead and returns the held value, cast or wrapped, so
 * one class serves as both setter and getter.
 */
package app.ui.actions;

public final class StateResetter implements nc.a_2 {
    public final int kind;
    public final g2.a1_2 state;

    public StateResetter(g2.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // FALSE is written for kinds 0, 1, 4, 5, 11–15, 17 and 18, TRUE for 6–10 and 16, and null
        // for 2, 3 and 19–23. Each of these returns yb.z_2.a.
        switch (this.kind) {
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
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return yb.z_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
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
                this.state.setValue(null);
                return yb.z_2.a;
            case 21:
                this.state.setValue(null);
                return yb.z_2.a;
            case 22:
                this.state.setValue(null);
                return yb.z_2.a;
            case 23:
                this.state.setValue(null);
                return yb.z_2.a;
            case 24:
                {
                    // Toggles the value in place, so a held true becomes false. The value must be
                    // a non-null Boolean, since the cast or unboxing throws otherwise.
                    g2.a1_2 state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return yb.z_2.a;
                }
            case 25:
                {
                    // Stores the unit value itself and returns that same instance.
                    g2.a1_2 state = this.state;
                    yb.z_2 unit = yb.z_2.a;
                    state.setValue(unit);
                    return unit;
                }
            case 26:
                // Returns the held value cast to u3.w; any other type throws ClassCastException.
                return (u3.w) this.state.getValue();
            case 27:
                // Kinds 27 and 28 wrap the held nc.c_2 in a new f1.h_2 or g1.f_2 on every call.
                return new f1.h_2((nc.c_2) this.state.getValue());
            case 28:
                return new g1.f_2((nc.c_2) this.state.getValue());
            default:
                // Any other kind, including those above 28 or below 0, treats the held value as an
                // nc.a_2, invokes it and returns its result cast to h1.d0_2.
                return (h1.d0_2) ((nc.a_2) this.state.getValue()).invoke();
        }
    }
}
