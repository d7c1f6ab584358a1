/*
 * Composition callback that calls MoneyComponents.Panel again with its captured alpha, content and
 * modifier. It passes g2.q_2.J of the captured changed value with bit 0 set, and ignores arg1.
 */
package app.ui.actions;

import runtime.ComposerImpl;
import nc.Function2;
import w2.Modifier;
import yb.Unit;

public final class ThemedContentLambda implements Function2 {
    public final float $alpha;
    public final Modifier $colorScheme;
    public final q2.e_2 $content;
    public final int $$changed;

    public ThemedContentLambda(float f, int i, q2.e_2 lambda, Modifier modifier) {
        this.$alpha = f;
        this.$colorScheme = modifier;
        this.$content = lambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposerImpl composer = (ComposerImpl) arg0;
        int changed = g2.q_2.J(this.$$changed | 1);
        // Panel's argument order differs from the field order: the Modifier held in $colorScheme
        // goes last.
        MoneyComponents.Panel(this.$alpha, changed, composer, this.$content, this.$colorScheme);
        return Unit.a;
    }
}
