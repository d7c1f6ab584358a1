package app.ui.actions;

/**
 * A slot's content passed on inside a styled or themed wrapper (ScreenContentLambda5's banner 5, bottom bar 0 and button
 * label 1): each kind composes the content with the wrapper's composer.
 */
public final class SlotContent implements nc.e_2 {
    public final nc.e_2 content;
    public final int kind;

    public SlotContent(nc.e_2 content, int kind, byte marker) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            this.content.invoke(composer, 0);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
