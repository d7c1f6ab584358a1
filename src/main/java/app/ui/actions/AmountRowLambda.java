/*
 * Draws one amount row by calling AmountRows.AmountLine with the label, amount, unit, modifier and
 * flags captured at construction, taking the composer from the first of its two arguments and
 * returning the unit value.
 */
package app.ui.actions;

public final class AmountRowLambda implements nc.e_2 {
    public final String label;
    public final double amount;
    public final String unit;
    public final w2.q_2 modifier;
    public final int flags;

    public AmountRowLambda(String label, double amount, String unit, w2.q_2 modifier, int flags) {
        this.label = label;
        this.amount = amount;
        this.unit = unit;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Number) changedArg).intValue();
        // Only flags is adjusted before the call: its low bit is forced on by | 1 and the result
        // goes through g2.q_2.J, so captured flags 6 become 7 first.
        AmountRows.AmountLine(label, amount, unit, modifier, composer, g2.q_2.J(flags | 1));
        return yb.z_2.a;
    }
}
