/*
 * Serves as a content lambda for two composables, and the constructor used fixes kind. The
 * Deadline constructor sets kind 0, and invoke forwards deadline, time, label and three callbacks
 * to HomeComposables.getVehicleImageUrl. The MoneyPage constructor sets kind 1, and invoke
 * forwards page, label, icon, time, detail and modifier to HomeComposables.TaskSection. The
 * primary, secondary and tertiary fields hold different types per kind, so each branch casts them
 * its own way. Each call gets its flags from g2.q_2.J applied to a fixed constant.
 */
package app.ui.actions;

import app.fixy.home.data.Deadline;

public final class DeadlineAction implements nc.Function2 {
    public final int kind;
    /**
     * A Deadline for kind 0 and a MoneyPage for kind 1; invoke casts by kind, so these two must
     * stay paired.
     */
    public final Object subject;
    public final long time;
    public final String label;
    /**
     * Kind 0: first callback. Kind 1: the j3.f_2 icon.
     */
    public final Object primary;
    /**
     * Kind 0: second callback. Kind 1: the detail string.
     */
    public final Object secondary;
    /**
     * Kind 0: third callback. Kind 1: the w2.q_2 modifier.
     */
    public final Object tertiary;

    public DeadlineAction(Deadline subject, long time, String label, nc.Function0 primary, nc.Function0 secondary,
            nc.Function0 tertiary, int flags) {
        kind = 0;
        this.subject = subject;
        this.time = time;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Deadline deadline = (Deadline) this.subject;
                    nc.Function0 first = (nc.Function0) this.primary;
                    nc.Function0 second = (nc.Function0) this.secondary;
                    nc.Function0 third = (nc.Function0) tertiary;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed value is only unboxed, which throws on null, and is
                    // otherwise ignored; flags come from the fixed constant instead.
                    int updatedFlags = g2.q_2.J(24961);
                    HomeComposables.getVehicleImageUrl(deadline, this.time, label, first, second, third, composer,
                            updatedFlags);
                    break;
                }
            default:
                {
                    MoneyPage page = (MoneyPage) this.subject;
                    j3.f_2 icon = (j3.f_2) this.primary;
                    String detail = (String) this.secondary;
                    w2.q_2 modifier = (w2.q_2) tertiary;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = g2.q_2.J(1);
                    HomeComposables.TaskSection(page, label, icon, this.time, detail, modifier, composer, updatedFlags);
                    break;
                }
        }
        return yb.Unit.INSTANCE;
    }

    /**
     * Sets kind 1. Its argument order differs from the field order: icon goes to primary and
     * detail to secondary.
     */
    public DeadlineAction(MoneyPage subject, String label, j3.f_2 icon, long time, String detail, w2.q_2 modifier,
            int flags) {
        kind = 1;
        this.subject = subject;
        this.label = label;
        this.primary = icon;
        this.time = time;
        this.secondary = detail;
        tertiary = modifier;
    }
}
