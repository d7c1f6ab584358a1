/*
 * Stores the arguments of a HomeComposables.TaskGroupSection call: title, icon, colour, item list,
 * CostStatRow click handler, subtitle and modifier. It repeats the call with the given composer
 * whenever this Function2 is invoked.
 */
package app.ui.actions;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionListLambda implements Function2 {
    public final String title;
    public final j3.f_2 icon;
    public final long color;
    public final ArrayList items;
    public final CostStatRow onItemClick;
    public final String subtitle;
    public final w2.q_2 modifier;
    public final int changedFlags;
    public final int mask;

    public SectionListLambda(String title, j3.f_2 icon, long color, ArrayList items, CostStatRow onItemClick, String subtitle, w2.q_2 modifier, int changedFlags, int mask) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        // Only the reference to the list is kept, so changes made to it after construction are
        // seen by later invokes.
        this.items = items;
        this.onItemClick = onItemClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved flags before g2.q_2.J; for example 4 becomes 5. The mask goes
        // through unchanged.
        int updatedFlags = g2.q_2.J(this.changedFlags | 1);
        int mask = this.mask;
        HomeComposables.TaskGroupSection(this.title, this.icon, this.color, this.items, this.onItemClick, this.subtitle, this.modifier, composer, updatedFlags, mask);
        return Unit.INSTANCE;
    }
}
