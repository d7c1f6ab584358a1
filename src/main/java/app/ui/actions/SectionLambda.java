/*
 * Runs one of two stored composable calls. The list constructor sets kind 0 and leads to
 * HomeComposables.AvatarStack with that list; the ComposableLambda constructor sets kind 1 and
 * leads to SectionComposables.Section with that lambda. Both pass the stored size and modifier.
 */
package app.ui.actions;

import functions.Function2;
import lambdas.ComposableLambda;
import lang.Unit;
import material.SectionComposables;
import runtime.ComposeFlags;
import runtime.Composer;
import ui.Modifier;

import java.util.List;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final float size;
    public final Modifier modifier;
    public final Object content;

    public SectionLambda(float size, int packedValue, ComposableLambda composableLambda, Modifier modifier) {
        this.kind = 1;
        this.modifier = modifier;
        this.size = size;
        this.content = composableLambda;
    }

    public SectionLambda(List list, float size, Modifier modifier, int packedValue) {
        this.kind = 0;
        this.content = list;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are the fixed value updateChangedFlags(49), not derived from the
                // argument; the Section branch uses 433.
                HomeComposables.AvatarStack((List) this.content, this.size, this.modifier, composer, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionComposables.Section(this.size, ComposeFlags.updateChangedFlags(433), composer2, (ComposableLambda) this.content, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
