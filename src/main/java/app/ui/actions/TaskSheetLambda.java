/*
 * Composition callback that forwards its captured width, height, title, colour value and modifier
 * to HomeContent.showStatItem. It takes the composer from arg0, ignores arg1 and passes
 * g2.q_2.J(1) as the changed value.
 */
package app.ui.actions;

import runtime.ComposerImpl;
import nc.Function2;
import w2.Modifier;
import yb.Unit;

public final class TaskSheetLambda implements Function2 {
    public final int $width;
    public final int $height;
    public final String $title;
    public final long $color;
    public final Modifier $modifier;

    /**
     * flags is accepted but not stored.
     */
    public TaskSheetLambda(int width, int height, String title, long color, Modifier modifier, int flags) {
        this.$width = width;
        this.$height = height;
        this.$title = title;
        this.$color = color;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposerImpl composer = (ComposerImpl) arg0;
        int changed = g2.q_2.J(1);
        HomeContent.showStatItem(this.$width, this.$height, this.$title, this.$color, this.$modifier, composer, changed);
        return Unit.a;
    }
}
