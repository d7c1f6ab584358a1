/*
 * Holds every argument of a range picker dialog so invoke can render it later with the Composer
 * passed as its first argument; the second argument is ignored.
 */
package app.ui.actions;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerHelpers;
import uicore.Modifier;

public final class DialogLambda implements Function2 {
    public final long delay;
    /**
     * Nullable boxed bounds and step; they are handed on as they are, so a null reaches
     * RangePickerDialog unchanged.
     */
    public final Long maxValue;
    public final Long minValue;
    public final Long step;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onValueChange;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onReset;

    /**
     * Arguments arrive in min, max, step order, which the call in invoke keeps even though the
     * fields are declared with max first.
     */
    public DialogLambda(long delay, Long minValue, Long maxValue, Long step, boolean enabled, Function2 content, Function1 onValueChange, Function1 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onReset, Modifier modifier, int changed) {
        this.delay = delay;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.enabled = enabled;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags come from a fixed constant, so every render passes the same changed value.
        int changed = ComposerHelpers.updateChangedFlags(920322049);
        StringUtils.RangePickerDialog(this.delay, this.minValue, this.maxValue, this.step, this.enabled, this.content, this.onValueChange, this.onDismiss, this.onConfirm, this.onCancel, this.onReset, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
