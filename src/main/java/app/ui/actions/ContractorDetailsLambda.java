/*
 * Captures the arguments of one MoneyComponents.Card call and replays them with the supplied
 * composer on each invoke, returning yb.z_2.a.
 */
package app.ui.actions;

public final class ContractorDetailsLambda implements nc.e_2 {
    public final String label;
    public final w2.q_2 modifier;
    public final j3.f_2 textStyle;
    public final long color;
    public final String subtitle;
    public final String description;
    public final Integer rating;
    public final long reviewCount;
    public final boolean showDivider;
    public final nc.a_2 onClick;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;

    public ContractorDetailsLambda(String str, w2.q_2 modifier, j3.f_2 imageVector, long l, String str2, String str3, Integer num, long j, boolean z, nc.a_2 function0, int i, int i2, int i3) {
        this.label = str;
        this.modifier = modifier;
        this.textStyle = imageVector;
        this.color = l;
        this.subtitle = str2;
        this.description = str3;
        this.rating = num;
        this.reviewCount = j;
        this.showDivider = z;
        this.onClick = function0;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.paddingTop = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).intValue();
        // The three ints fill Card's last three int arguments: paddingStart gets bit 0 forced on
        // (4 becomes 5) before g2.q_2.J, paddingEnd goes through J unchanged, and paddingTop is
        // passed as is.
        int updateChangedFlags = g2.q_2.J(this.paddingStart | 1);
        int updateChangedFlags2 = g2.q_2.J(this.paddingEnd);
        MoneyComponents.Card(this.label, this.modifier, this.textStyle, this.color, this.subtitle, this.description, this.rating, this.reviewCount, this.showDivider, this.onClick, composer, updateChangedFlags, updateChangedFlags2, this.paddingTop);
        return yb.z_2.a;
    }
}
