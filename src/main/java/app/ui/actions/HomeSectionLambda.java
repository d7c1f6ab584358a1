/*
 * Replays a call to HomeActivityKt.HistorySection with the profile, two lists, modifier and
 * handler captured at construction. All three switch branches are identical, so caseIndex has no
 * effect on the result. The constructor's flags argument is never stored.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class HomeSectionLambda implements Function2 {
    public final int caseIndex;
    public final UserProfile profile;
    public final List tasks;
    public final List secondaryItems;
    public final w2.q_2 modifier;
    public final HistoryHandler handler;

    public HomeSectionLambda(UserProfile userProfile, List list, List list2, w2.q_2 modifier, HistoryHandler handler2, int flags, int i) {
        this.caseIndex = i;
        this.profile = userProfile;
        this.tasks = list;
        this.secondaryItems = list2;
        this.modifier = modifier;
        this.handler = handler2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.caseIndex) {
            case 0: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Integer) changedArg).getClass();
                HomeActivityKt.HistorySection(this.profile, this.tasks, this.secondaryItems, this.modifier, this.handler, composer, g2.q_2.J(1));
                break;
            }
            case 1: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Integer) changedArg).getClass();
                HomeActivityKt.HistorySection(this.profile, this.tasks, this.secondaryItems, this.modifier, this.handler, composer, g2.q_2.J(1));
                break;
            }
            default: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Integer) changedArg).getClass();
                HomeActivityKt.HistorySection(this.profile, this.tasks, this.secondaryItems, this.modifier, this.handler, composer, g2.q_2.J(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
