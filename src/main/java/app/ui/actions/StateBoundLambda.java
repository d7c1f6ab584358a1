package app.ui.actions;

/**
 * The save button's content of ProfileSectionLambda3 (kind 6, bound to its loading state): no file gives its label or
 * drawing, so it is an empty slot and draws nothing.
 */
public final class StateBoundLambda implements nc.f_2 {
    public final g2.a1_2 state;
    public final int kind;

    public StateBoundLambda(g2.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return yb.z_2.a;
    }
}
