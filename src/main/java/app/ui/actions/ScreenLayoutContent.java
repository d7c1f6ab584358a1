/*
 * Forwards five stored counts and a modifier, in constructor order, to
 * HomeContent.showSummaryStats whenever it is invoked with a composer.
 */
package app.ui.actions;

public final class ScreenLayoutContent implements nc.e_2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final w2.q_2 modifier;

    public ScreenLayoutContent(int first, int second, int third, int fourth, int fifth, w2.q_2 modifier, int i) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 196609 through g2.q_2.J, not from obj2, so every call
        // passes the same value whatever the caller supplies.
        HomeContent.showSummaryStats(this.first, this.second, this.third, this.fourth, this.fifth, this.modifier, composer, g2.q_2.J(196609));
        return yb.z_2.a;
    }
}
