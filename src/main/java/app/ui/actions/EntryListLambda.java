/*
 * Draws the entry list for a captured list of labels, a flag and a navigation controller each time
 * it is invoked with a composer. Both switch arms make the same call, so the variant given at
 * construction does not change what is shown.
 */
package app.ui.actions;

import java.util.ArrayList;

public final class EntryListLambda implements nc.e_2 {
    public final int variant;
    public final ArrayList $labels;
    public final boolean $featureLabels;
    public final o6.x_2 $isDarkMode;

    /**
     * The changed argument is discarded, and the flags come from the fixed literal below.
     */
    public EntryListLambda(ArrayList arrayList, boolean featureLabels, o6.x_2 navController, int changed, int variant) {
        this.variant = variant;
        this.$labels = arrayList;
        this.$featureLabels = featureLabels;
        this.$isDarkMode = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        ((Integer) p2).getClass();
        // The binary literal is 49 in decimal, and it goes through g2.q_2.J the same way for every
        // variant.
        int $dirty = g2.q_2.J(0b0110001);
        switch (this.variant) {
            case 0:
                StringUtils.entryList(this.$labels, this.$featureLabels, this.$isDarkMode, composer, $dirty);
                break;
            default:
                StringUtils.entryList(this.$labels, this.$featureLabels, this.$isDarkMode, composer, $dirty);
                break;
        }
        return yb.z_2.a;
    }
}
