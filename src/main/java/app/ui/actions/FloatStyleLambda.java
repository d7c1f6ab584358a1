/*
 * Draws one floating weekday label by calling HomeComposables.FloatingWeekdayLabel with the
 * captured index, weight, start and end times, modifier and two flag words, taking the composer
 * from the first of its two arguments.
 */
package app.ui.actions;

public final class FloatStyleLambda implements nc.e_2 {
    public final int index;
    public final float weight;
    public final long startTime;
    public final long endTime;
    public final w2.q_2 modifier;
    public final int flags;
    public final int extraFlags;

    public FloatStyleLambda(int index, float weight, long startTime, long endTime, w2.q_2 modifier, int flags, int extraFlags) {
        this.index = index;
        this.weight = weight;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Number) changedArg).intValue();
        // Only flags is adjusted (low bit set by | 1, then passed through g2.q_2.J); extraFlags is
        // forwarded exactly as captured.
        HomeComposables.FloatingWeekdayLabel(index, weight, startTime, endTime, modifier, composer, g2.q_2.J(flags | 1), extraFlags);
        return yb.z_2.a;
    }
}
