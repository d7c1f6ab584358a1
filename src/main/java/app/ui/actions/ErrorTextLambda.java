/*
 * Draws one styled line of text: the current value of a held state when one was given, otherwise
 * the stored number followed by a fixed suffix.
 */
package app.ui.actions;

public final class ErrorTextLambda implements nc.e_2 {
    public final int $error;

    /**
     * Leaves state null, so invoke falls back to the number.
     */
    public ErrorTextLambda(int error) {
        this.$error = error;
    }

    /** The sign-in form's error (ComposeContentLambda kind 0): the text the state holds. */
    public g2.s2_2 state;

    /**
     * Stores kind in $error as well, but with a non-null state that number is not shown.
     */
    public ErrorTextLambda(g2.s2_2 state, int kind) {
        this.$error = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        int changed = (Integer) p2;
        // The second argument is false only when the low two bits of changed equal 2, so changed 2
        // gives false and 3 gives true; when T returns false, only composer.W() runs.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            // With no state and $error 12, the text is "12" plus the suffix.
            HomeScreens.StyledText(state != null ? (String) state.getValue() : this.$error + " \u0433.", null, 0L, 0L, null, null, null, 0, composer, 0, 510);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
