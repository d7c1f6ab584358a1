/*
 * Fills an int array indexed by ProposalKind ordinal once at class load: EDIT_INTERVAL maps to 1,
 * RESCHEDULE_VISIT to 2, and every other constant stays 0. Catching NoSuchFieldError lets a
 * constant absent at runtime leave its slot at 0.
 */
package app.ui.actions;

import app.fixy.home.data.ProposalKind;

public abstract class ProposalKindSwitchMap {
    // ordinal lookup table used by switches over ProposalKind
    public static final int[] $SwitchMap$app$fixy$home$data$ProposalKind;

    static {
        int[] iArr = new int[ProposalKind.values().length];
        try {
            iArr[ProposalKind.EDIT_INTERVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProposalKind.RESCHEDULE_VISIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fixy$home$data$ProposalKind = iArr;
    }
}
