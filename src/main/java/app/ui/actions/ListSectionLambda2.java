/*
 * Captures the arguments of StringUtils.ItemList and repeats that call when invoked with a
 * Composer. Both branches of invoke make the identical call, so the kind value does not change the
 * result, and the second invoke argument is ignored.
 */
package app.ui.actions;

import java.util.List;

public final class ListSectionLambda2 implements functions.Function2 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final functions.Function0 callback;
    public final functions.ValueCallback leading;
    public final functions.ValueCallback trailing;
    /**
     * Passed to ItemList only as the saved flags, with the lowest bit set; for example 4 becomes 5
     * and 5 stays 5.
     */
    public final int padding;

    public ListSectionLambda2(List items, boolean enabled, functions.Function0 callback, functions.ValueCallback leading, functions.ValueCallback trailing, int padding, int flags) {
        this.kind = flags;
        this.items = items;
        this.enabled = enabled;
        this.callback = callback;
        this.leading = leading;
        this.trailing = trailing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                StringUtils.ItemList(this.items, this.enabled, this.callback, this.leading, this.trailing, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.padding | 1));
                return core.Unit.INSTANCE;
            default:
                StringUtils.ItemList(this.items, this.enabled, this.callback, this.leading, this.trailing, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.padding | 1));
                return core.Unit.INSTANCE;
        }
    }
}
