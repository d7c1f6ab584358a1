/*
 * Re-runs HomeScreens.StyledText with the stored arguments when called with a Composer, ignoring
 * the second invoke argument and returning Unit.
 */
package app.ui.actions;

import ui.state.savers.AppColors;
import l4.FontWeight;
import runtime.ComposeFlags;
import runtime.Composer;
import nc.Function2;
import s4.TextStyleSpec;
import w2.Modifier;
import yb.Unit;

/**
 * Restart lambda for HomeScreens.StyledText.
 */
public final class ParamsContent implements Function2 {
    public final String title;
    public final Modifier style;
    public final long color;
    public final long colorSecondary;
    public final FontWeight shape;
    public final AppColors textStyle;
    public final TextStyleSpec modifier;
    /**
     * The three ints go into separate slots of StyledText. flags is passed before the composer.
     * changedBits is OR-ed with 1 and converted, then passed after the composer. defaultBits is
     * passed last, unchanged.
     */
    public final int flags;
    public final int changedBits;
    public final int defaultBits;

    public ParamsContent(String title, Modifier style, long color, long colorSecondary,
                  FontWeight shape, AppColors textStyle,
                  TextStyleSpec modifier, int flags, int changedBits, int defaultBits) {
        this.title = title;
        this.style = style;
        this.color = color;
        this.colorSecondary = colorSecondary;
        this.shape = shape;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        // Setting bit 0 before conversion means, for example, that a changedBits of 4 becomes 5
        // before ComposeFlags.changedFlags sees it.
        int changed = ComposeFlags.changedFlags(changedBits | 1);
        HomeScreens.StyledText(title, style, color, colorSecondary, shape,
            textStyle, modifier, flags, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
