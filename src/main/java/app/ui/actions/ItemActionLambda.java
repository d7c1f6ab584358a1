/*
 * Shows one of two selection dialogs with a captured title, subtitle, option list and two
 * callbacks. The constructor that was used fixes the variant, and invoke passes the same five
 * values in the same order to either dialog.
 */
package app.ui.actions;

import java.util.List;

public final class ItemActionLambda implements nc.e_2 {
    public final int variant;
    public final String $lodgeNamesSelected;
    public final String $androidxcomposeuiunitTextUnittypehashCode;
    public final List $selected;
    public final nc.a_2 $onSwitchAnyway;
    public final nc.c_2 $onSelect;

    /**
     * Putting the list before onSwitchAnyway selects variant 1, the option list dialog; the two
     * constructors differ only in this parameter order.
     */
    public ItemActionLambda(String title, String subtitle, List list, nc.a_2 onSwitchAnyway, nc.c_2 onSelect, int changed) {
        this.variant = 1;
        this.$lodgeNamesSelected = title;
        this.$androidxcomposeuiunitTextUnittypehashCode = subtitle;
        this.$selected = list;
        this.$onSwitchAnyway = onSwitchAnyway;
        this.$onSelect = onSelect;
    }

    /**
     * Putting onSwitchAnyway before the list selects variant 0, the single selection dialog; both
     * constructors ignore changed.
     */
    public ItemActionLambda(String title, String subtitle, nc.a_2 onSwitchAnyway, List list, nc.c_2 onSelect, int changed) {
        this.variant = 0;
        this.$lodgeNamesSelected = title;
        this.$androidxcomposeuiunitTextUnittypehashCode = subtitle;
        this.$onSwitchAnyway = onSwitchAnyway;
        this.$selected = list;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 p1Composer = (g2.h0_2) p1;
        ((Integer) p2).getClass();

        // Variant 0 gets g2.q_2.J(385) and singleSelectionDialog, and any other value gets J(3073)
        // and optionListDialog.
        if (this.variant == 0) {
            StringUtils.singleSelectionDialog(
                    g2.q_2.J(385),
                    p1Composer,
                    this.$lodgeNamesSelected,
                    this.$androidxcomposeuiunitTextUnittypehashCode,
                    this.$selected,
                    this.$onSwitchAnyway,
                    this.$onSelect
            );
        } else {
            StringUtils.optionListDialog(
                    g2.q_2.J(3073),
                    p1Composer,
                    this.$lodgeNamesSelected,
                    this.$androidxcomposeuiunitTextUnittypehashCode,
                    this.$selected,
                    this.$onSwitchAnyway,
                    this.$onSelect
            );
        }
        return yb.z_2.a;
    }
}
