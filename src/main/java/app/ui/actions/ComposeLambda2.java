/*
 * Captures the arguments of one of three composable calls so they can be replayed later with a
 * Composer. Each constructor fixes variant and fills the three object slots and two int slots in
 * its own order. invoke casts the slots back according to that same variant: 0 draws a profile
 * header, 1 an indicator, 2 a pinnable lazy-list item. The first argument of invoke must be the
 * Composer; the second is ignored.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import core.Unit;
import functions.Function0;
import functions.Function2;
import lambdas.ComposableLambda;
import lazylayout.PinnableItems;
import lazylayout.PinnedItemList;
import material.IndicatorColors;
import material.IndicatorStyle;
import material.Indicators;
import runtime.Composer;
import runtime.ComposerHelpers;
import uicore.Modifier;

public final class ComposeLambda2 implements Function2 {
    /**
     * Set only by the constructor used: the profile form gives 0, the indicator form 1, the key
     * and index form 2.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Meaning depends on variant: changed flags for 0, the first int value for 1, the item index
     * for 2. secondInt likewise holds the defaults, the second value or the changed flags.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposeLambda2(UserProfile profile, String title, Function0 onClick, int changed, int defaults) {
        variant = 0;
        this.first = profile;
        this.second = title;
        this.third = onClick;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    UserProfile profile = (UserProfile) this.first;
                    String title = (String) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) p0;
                    // The stored flags get their lowest bit set before updateChangedFlags; the
                    // defaults bitmask is passed through unchanged.
                    HomeComposables.ProfileHeader(profile, title, onClick, composer, ComposerHelpers.updateChangedFlags(firstInt | 1), this.secondInt);
                    break;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    IndicatorStyle style = (IndicatorStyle) this.second;
                    IndicatorColors colors = (IndicatorColors) this.third;
                    Composer composer = (Composer) p0;
                    // Uses a fixed flags constant rather than any stored value.
                    int changed = ComposerHelpers.updateChangedFlags(3079);
                    Indicators.indicator(modifier, firstInt, style, this.secondInt, colors, composer, changed);
                    break;
                }
            default:
                {
                    PinnedItemList pinnedItems = (PinnedItemList) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) p0;
                    // The default also covers any variant other than 0 and 1, so these casts
                    // expect the key and index constructor's layout; first stays an untyped key.
                    int changed = ComposerHelpers.updateChangedFlags(this.secondInt | 1);
                    PinnableItems.pinnableItem(this.first, firstInt, pinnedItems, content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposeLambda2(Object key, int index, PinnedItemList pinnedItems, ComposableLambda content, int changed) {
        variant = 2;
        this.first = key;
        this.firstInt = index;
        this.second = pinnedItems;
        this.third = content;
        this.secondInt = changed;
    }

    public ComposeLambda2(Modifier modifier, int firstValue, IndicatorStyle style, int secondValue, IndicatorColors colors, int unused) {
        variant = 1;
        this.first = modifier;
        this.firstInt = firstValue;
        this.second = style;
        this.secondInt = secondValue;
        this.third = colors;
    }
}
