/*
 * Captures the arguments of TaskLayouts.renderItemGrid and repeats that call when invoked with a
 * Composer. Both branches are identical, so kind has no effect, and the second invoke argument is
 * ignored.
 */
package app.ui.actions;

import java.util.List;

public final class SliderLambda implements functions.Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final float fraction;
    public final composables.ComposableLambda modifier;
    /**
     * lo is passed as the saved flags with its lowest bit set, for example 2 becomes 3; hi is
     * passed unchanged as the last argument.
     */
    public final int lo;
    public final int hi;

    public SliderLambda(List items, int index, float fraction, composables.ComposableLambda modifier, int lo, int hi, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.fraction = fraction;
        this.modifier = modifier;
        this.lo = lo;
        this.hi = hi;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                TaskLayouts.renderItemGrid(this.items, this.index, this.fraction, this.modifier, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.lo | 1), this.hi);
                return core.Unit.INSTANCE;
            default:
                TaskLayouts.renderItemGrid(this.items, this.index, this.fraction, this.modifier, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.lo | 1), this.hi);
                return core.Unit.INSTANCE;
        }
    }
}
