/*
 * Captures the icon, colour, modifier, stroke width and flag words for a MoneyComponents.Icon
 * call, and repeats that call each time the Function2 is invoked with a composer.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoCardLambda implements Function2 {
    public final j3.f_2 icon;
    public final long color;
    public final w2.q_2 modifier;
    public final float strokeWidth;
    public final int changedFlags;
    public final int mask;

    public InfoCardLambda(j3.f_2 icon, long color, w2.q_2 modifier, float strokeWidth, int changedFlags, int mask) {
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before g2.q_2.J, so flags of 0 become 1. The incoming integer argument is
        // unboxed but otherwise ignored.
        int updatedFlags = g2.q_2.J(this.changedFlags | 1);
        int mask = this.mask;
        MoneyComponents.Icon(this.icon, this.color, this.modifier, this.strokeWidth, composer, updatedFlags, mask);
        return Unit.INSTANCE;
    }
}
