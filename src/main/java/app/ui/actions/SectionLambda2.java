/*
 * Renders the history filter bar for variant 0 or the history list section for any other variant,
 * with the same captured list, day string, change callback, modifier and flag.
 */
package app.ui.actions;

import java.util.List;

public final class SectionLambda2 implements nc.e_2 {
    public final int variant;
    public final List $depTime;
    public final String $day;
    public final nc.c_2 $onChange;
    public final w2.q_2 $columnSpan;
    public final boolean $desc;
    public final int $dirty;
    public final int $error;

    /**
     * changed is kept in $dirty and defaults in $error, whatever the field names suggest.
     */
    public SectionLambda2(List list, String day, nc.c_2 onChange, w2.q_2 modifier, boolean desc, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$depTime = list;
        this.$day = day;
        this.$onChange = onChange;
        this.$columnSpan = modifier;
        this.$desc = desc;
        this.$dirty = changed;
        this.$error = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        ((Integer) p2).getClass();
        switch (this.variant) {
            case 0: {
                // changed goes through J with bit 0 set, so 6 becomes J(7), while defaults is
                // passed unchanged.
                int flags = g2.q_2.J(this.$dirty | 1);
                TaskHistoryScreens.historyFilterBar(this.$depTime, this.$day, this.$onChange, this.$columnSpan, this.$desc, composer, flags, this.$error);
                break;
            }
            // Every variant other than 0, negatives included, shows the list section.
            default: {
                int flags = g2.q_2.J(this.$dirty | 1);
                TaskHistoryScreens.historyListSection(this.$depTime, this.$day, this.$onChange, this.$columnSpan, this.$desc, composer, flags, this.$error);
                break;
            }
        }
        return yb.z_2.a;
    }
}
