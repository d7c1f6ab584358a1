/*
 * Stores a title, label, content and state, and on each invoke passes them with the given composer
 * to HomeComposables.RecognizeScreen, then returns yb.z_2.a.
 */
package app.ui.actions;

public final class ActionButtonLambda2 implements nc.e_2 {
    public final int caseIndex;
    public final String title;
    public final String label;
    public final nc.e_2 content;
    public final w2.q_2 state;

    public ActionButtonLambda2(String title, String label, nc.e_2 content, w2.q_2 state, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.label = label;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each caseIndex gives the same result: case 0 falls out of the switch into the identical
        // trailing block, and any other value takes default.
        switch (this.caseIndex) {
            default: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                // The flags come from a fixed constant, not from changedArg, which this method
                // never reads.
                int updatedFlags = g2.q_2.J(0x1B1);
                HomeComposables.RecognizeScreen(this.title, this.label, this.content, this.state, composer, updatedFlags);
                return yb.z_2.a;
            }
            case 0:
        }
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int updatedFlags = g2.q_2.J(0x1B1);
        HomeComposables.RecognizeScreen(this.title, this.label, this.content, this.state, composer, updatedFlags);
        return yb.z_2.a;
    }
}
