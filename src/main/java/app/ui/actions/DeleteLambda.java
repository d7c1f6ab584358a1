/*
 * When invoked with a composer, shows the home title for the captured text and long value and
 * passes on the stored changed flags.
 */
package app.ui.actions;

public final class DeleteLambda implements nc.e_2 {
    public final String $text;
    public final long $msg;
    public final int $depTime;

    public DeleteLambda(String text, long msg, int changed) {
        this.$text = text;
        this.$msg = msg;
        this.$depTime = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before g2.q_2.J, so a stored 4 goes in as 5 and a stored 5 stays 5.
        int $dirty = g2.q_2.J(this.$depTime | 1);
        HomeContent.showHomeTitle(this.$text, this.$msg, composer, $dirty);
        return yb.z_2.a;
    }
}
