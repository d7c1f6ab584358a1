/*
 * Holds the arguments of one of two screen calls and replays them when invoked with a composer and
 * an int, with caseIndex picking the target. The first constructor fixes caseIndex at 2, which
 * routes to StringUtils.labelRow. The second constructor takes caseIndex from its last argument,
 * and cases 0 and 1 both call TaskEditor.taskScreen with the same arguments. state and modifier
 * are typed Object so that one class can hold either set of types, and each branch casts them
 * back, so a caseIndex that does not match its constructor throws ClassCastException.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda2 implements Function2 {
    public final int flags;
    public final int caseIndex;
    public final Object state;
    public final String title;
    public final Object modifier;
    public final String subtitle;
    public final int count;

    public ActionRowLambda2(String str, nc.c_2 state, w2.q_2 modifier, String str2, int count, int flags) {
        this.caseIndex = 2;
        this.state = state;
        this.title = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                o6.x_2 navController = (o6.x_2) this.state;
                TaskDraft taskDraft = (TaskDraft) this.modifier;
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Integer) changedArg).getClass();
                // The value sent on is built from the stored count with its lowest bit forced on,
                // not from the incoming int; e.g. count 4 becomes 5, and count 5 stays 5.
                int changed = g2.q_2.J(this.count | 1);
                String str = this.subtitle;
                TaskEditor.taskScreen(navController, this.title, taskDraft, str, composer, changed, this.flags);
                return Unit.INSTANCE;
            case 1:
                o6.x_2 navController2 = (o6.x_2) this.state;
                TaskDraft taskDraft2 = (TaskDraft) this.modifier;
                g2.h0_2 composer2 = (g2.h0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = g2.q_2.J(this.count | 1);
                String str2 = this.subtitle;
                TaskEditor.taskScreen(navController2, this.title, taskDraft2, str2, composer2, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                nc.c_2 callback = (nc.c_2)this.state;
                w2.q_2 modifier = (w2.q_2)this.modifier;
                g2.h0_2 composer3 = (g2.h0_2)composerArg;
                String subtitle2 = this.subtitle;
                ((Integer)changedArg).getClass();
                int changed3 = g2.q_2.J(this.count | 1);
                StringUtils.labelRow(this.title, callback, modifier, subtitle2, composer3, changed3, this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for cases 0 and 1: i is stored as count and i2 as flags, the same roles the first
     * constructor gives its count and flags.
     */
    public ActionRowLambda2(o6.x_2 navController, String str, TaskDraft taskDraft, String str2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.state = navController;
        this.title = str;
        this.modifier = taskDraft;
        this.subtitle = str2;
        this.count = i;
        this.flags = i2;
    }
}
