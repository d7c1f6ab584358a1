/*
 * Stores the arguments of a list section so invoke can draw it later with the Composer given as
 * its first argument.
 */
package app.ui.actions;

import java.util.List;
import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerHelpers;
import vector.ImageVector;

public final class ListSectionLambda implements Function2 {
    public final int changed;
    public final long color;
    /**
     * Despite its name this holds an ImageVector, passed as the fourth argument of ListSection.
     */
    public final ImageVector modifier;
    public final List items;
    public final Function1 onLongClick;
    public final Function1 onSelect;
    public final boolean enabled;

    public ListSectionLambda(List items, boolean enabled, Function1 listener, ImageVector modifier, long color, Function1 onLongClick, int changed) {
        this.items = items;
        this.enabled = enabled;
        // The constructor's listener becomes onSelect, the third argument in the call.
        this.onSelect = listener;
        this.modifier = modifier;
        this.color = color;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The stored changed flags get their lowest bit set before updateChangedFlags.
        int updatedChanged = ComposerHelpers.updateChangedFlags(this.changed | 1);
        SummaryScreenKt.ListSection(this.items, this.enabled, this.onSelect, this.modifier, this.color, this.onLongClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
