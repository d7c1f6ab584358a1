/*
 * Wraps ChatScreen.Waveform as a two-argument content lambda, passing the stored count and
 * duration with the composer and flags from g2.q_2.J(1); the incoming changed value is only
 * unboxed.
 */
package app.ui.actions;

public final class DurationContent implements nc.Function2 {
    public final int count;
    public final long duration;

    public DurationContent(int count, int flags, long duration) {
        this.count = count;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g2.q_2.J(1);
        ChatScreen.Waveform(count, duration, composer, updatedFlags);
        return yb.Unit.INSTANCE;
    }
}
