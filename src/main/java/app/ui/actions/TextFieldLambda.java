/*
 * Draws one holdable item by calling HomeComposables.HoldableItem with the captured text, click
 * action, modifier, minimum and maximum widths, shape and two flag words, taking the composer from
 * the first of its two arguments.
 */
package app.ui.actions;

public final class TextFieldLambda implements nc.e_2 {
    public final String text;
    public final nc.a_2 onClick;
    public final w2.q_2 modifier;
    public final long minWidth;
    public final long maxWidth;
    public final d1.p1_2 shape;
    public final int flags;
    public final int extraFlags;

    public TextFieldLambda(String text, nc.a_2 onClick, w2.q_2 modifier, long minWidth, long maxWidth, d1.p1_2 shape, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Number) changedArg).intValue();
        // Only flags is adjusted (low bit set by | 1, then passed through g2.q_2.J); extraFlags
        // and the two width values are forwarded exactly as captured.
        HomeComposables.HoldableItem(text, onClick, modifier, minWidth, maxWidth, shape, composer, g2.q_2.J(flags | 1), extraFlags);
        return yb.z_2.a;
    }
}
