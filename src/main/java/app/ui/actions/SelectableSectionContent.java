package app.ui.actions;

import java.util.List;

public final class SelectableSectionContent implements nc.e_2 {
    public final List items;
    public final int selectedIndex;
    public final nc.c_2 onSelect;
    public final w2.q_2 modifier;
    public final List extras;
    public final int flags;
    public final int changed;

    public SelectableSectionContent(List items, int selectedIndex, nc.c_2 onSelect, w2.q_2 modifier, List extras, int flags, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.extras = extras;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        // Bit 0 is forced into flags before J, so flags 4 is passed as 5. The stored changed field
        // is passed as is, and the incoming argument is not used.
        PassportScaffold.selectableSection(this.items, this.selectedIndex, this.onSelect, this.modifier, this.extras, (g2.h0_2) arg1, g2.q_2.J(this.flags | 1), this.changed);
        return yb.z_2.a;
    }
}
