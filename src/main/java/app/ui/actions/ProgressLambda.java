/*
 * Runs HomeContent.showProgressBar with the stored columns, rows and spacing whenever invoked with
 * a Composer.
 */
package app.ui.actions;

import functions.Function2;
import lang.Unit;
import runtime.ComposeFlags;
import runtime.Composer;

public final class ProgressLambda implements Function2 {
    public final int columns;
    public final int rows;
    public final float spacing;

    public ProgressLambda(int columns, int rows, float spacing, int rowIndex) {
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed are always updateChangedFlags(1), not anything taken from the Integer
        // argument.
        HomeContent.showProgressBar(
                this.columns, this.rows, this.spacing, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
