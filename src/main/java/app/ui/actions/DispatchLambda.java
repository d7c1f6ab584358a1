/*
 * Stores the arguments for one of seven composable calls and repeats that call when invoked with a
 * Composer, so one class serves as the callback for several screens. The kind field picks the
 * call. first and second are untyped slots whose meaning changes with the kind, and invoke casts
 * them back to the types each constructor stored. Kinds 2 to 6 are fixed by their constructors.
 * The Object/core.Function constructor takes its kind from the caller, which is how kinds 0 and 1
 * are built. The second argument of invoke is ignored.
 */
package app.ui.actions;

public final class DispatchLambda implements functions.Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * first and second swap roles between kinds: kind 2 keeps the PaymentOption in first and the
     * Modifier in second, while kind 4 keeps the Modifier in second and the ItemConfig in first.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Most kinds pass this on as the saved flags with its lowest bit set. Kind 3 passes it as the
     * trailing argument instead, and kind 4 passes it as a plain int argument.
     */
    public final int index;

    public DispatchLambda(PaymentOption item, boolean flag1, ui.Modifier modifier, int index) {
        this.kind = 2;
        this.first = item;
        this.flag = flag1;
        this.second = modifier;
        this.index = index;
    }

    public DispatchLambda(Integer attachments, boolean isUser, functions.ValueCallback onReply, int messageId, int k) {
        this.kind = 3;
        this.second = attachments;
        this.flag = isUser;
        this.first = onReply;
        this.index = k;
    }

    /**
     * kind comes straight from i1, so the stored values must match the casts of the branch that
     * value selects, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object inspectionById, boolean isComplete, core.Function onClick, int conclusion, int i1) {
        this.kind = i1;
        this.second = inspectionById;
        this.flag = isComplete;
        this.first = onClick;
        this.index = conclusion;
    }

    public DispatchLambda(ui.Modifier modifier, material.ItemConfig config, int message, boolean visitHistory, int i1) {
        this.kind = 4;
        this.second = modifier;
        this.first = config;
        this.index = message;
        this.flag = visitHistory;
    }

    public DispatchLambda(ui.Modifier modifier, functions.Function0 function0, boolean visitHistory, int message) {
        this.kind = 5;
        this.second = modifier;
        this.first = function0;
        this.flag = visitHistory;
        this.index = message;
    }

    public DispatchLambda(boolean refreshing, state.PullState showNotificationCenter, x1.ContextMenuState modifier, int message) {
        this.kind = 6;
        this.flag = refreshing;
        this.second = showNotificationCenter;
        this.first = modifier;
        this.index = message;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each kind renders a different composable with the captured arguments.
        switch (this.kind) {
            case 0:
                StateUtils.ConditionalContent((ui.Modifier) this.second, this.flag, (composables.ComposableLambda) this.first, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(this.index | 1));
                return core.Unit.INSTANCE;
            case 1:
                StringUtils.ActionItem((app.adapter.NavigateAction) this.second, this.flag, (functions.Function0) this.first, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(this.index | 1));
                return core.Unit.INSTANCE;
            case 2:
                SummaryScreenKt.ActionRowItem((PaymentOption) this.first, this.flag, (ui.Modifier) this.second, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(this.index | 1));
                return core.Unit.INSTANCE;
            case 3:
                // Unlike the other kinds, the saved flags here are a fixed value, and index goes
                // in the trailing position.
                StringUtils.CountBadge((Integer) this.second, this.flag, (functions.ValueCallback) this.first, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(385), this.index);
                return core.Unit.INSTANCE;
            case 4:
                material.ListItems.ListItem((ui.Modifier) this.second, (material.ItemConfig) this.first, this.index, this.flag, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 5:
                foundation.RefreshComposables.RefreshButton((ui.Modifier) this.second, (functions.Function0) this.first, this.flag, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(this.index | 1));
                return core.Unit.INSTANCE;
            // Reached by kind 6 and by any kind outside 0 to 5.
            default:
                foundation.RefreshComposables.RefreshIndicator(this.flag, (state.PullState) this.second, (x1.ContextMenuState) this.first, (runtime.Composer) p0, runtime.ComposerFlags.updateChangedFlags(this.index | 1));
                return core.Unit.INSTANCE;
        }
    }
}
