/*
 * Zero-argument callback that writes one fixed value into a captured state holder, picked by kind.
 * The value is true, false, null, one of two ProposalKind constants or one of two UserRole
 * constants. Each branch makes a single setValue call and returns the shared result object.
 */
package app.ui.actions;

import app.fixy.home.data.ProposalKind;
import app.fixy.home.data.UserRole;

public final class ResetStateAction implements nc.a_2 {
    public final int kind;
    public final g2.a1_2 state;

    /**
     * kind is fixed at construction, so a given instance always writes the same value on every
     * call.
     */
    public ResetStateAction(g2.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        // Mapping: 0, 4, 8 and 9 set true. 1 to 3, 5, 10, 13, 15, 20 to 26 and 28 set false. 11,
        // 12, 14, 16, 17, 27 and any value outside 0 to 28 set null.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 1:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 2:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 3:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 5:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 6:
                // Kinds 6 and 7 store ProposalKind constants, so the holder paired with them
                // receives an enum instead of a Boolean.
                this.state.setValue(ProposalKind.RESCHEDULE_VISIT);
                return yb.z_2.a;
            case 7:
                this.state.setValue(ProposalKind.EDIT_INTERVAL);
                return yb.z_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return yb.z_2.a;
            case 10:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 11:
                this.state.setValue(null);
                return yb.z_2.a;
            case 12:
                this.state.setValue(null);
                return yb.z_2.a;
            case 13:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 14:
                this.state.setValue(null);
                return yb.z_2.a;
            case 15:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 16:
                this.state.setValue(null);
                return yb.z_2.a;
            case 17:
                this.state.setValue(null);
                return yb.z_2.a;
            case 18:
                // Kinds 18 and 19 store the two UserRole constants, OWNER and WORKER respectively.
                this.state.setValue(UserRole.OWNER);
                return yb.z_2.a;
            case 19:
                this.state.setValue(UserRole.WORKER);
                return yb.z_2.a;
            case 20:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 21:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 22:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 23:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 24:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 25:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 26:
                this.state.setValue(bool);
                return yb.z_2.a;
            case 27:
                this.state.setValue(null);
                return yb.z_2.a;
            case 28:
                this.state.setValue(bool);
                return yb.z_2.a;
            // Any kind not listed, negative values included, falls here and clears the state to
            // null.
            default:
                this.state.setValue(null);
                return yb.z_2.a;
        }
    }
}
