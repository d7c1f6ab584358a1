/*
 * Renders one of three pieces tied to a shared g2.h1_2 value read through h. Case 0 draws two
 * c2.q9_2.b options whose actions are StateIndexSetter instances. Case 1 picks a hint text by h.
 * Every other caseIndex draws a c2.b6_2.b item whose icon and text depend on whether h is 0. All
 * branches run the T check on the low changed bits, call W when it fails, and return yb.z_2.a.
 */
package app.ui.actions;

public final class ReminderSectionLambda implements nc.e_2 {
    /**
     * Read through h in every case; case 0 also hands it to each StateIndexSetter it creates.
     */
    public final g2.h1_2 reminderState;
    public final int caseIndex;

    /**
     * Arguments come state first, then caseIndex.
     */
    public ReminderSectionLambda(g2.h1_2 reminderState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.reminderState = reminderState;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (caseIndex) {
            case 0: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    g2.h1_2 state = this.reminderState;
                    boolean firstSelected = state.h() == 1;
                    boolean firstChanged = $composer.g(state);
                    Object onSelectFirst = $composer.Q();
                    g2.d_2 empty = g2.k_2.a;
                    // The action is kept in the composer slot. A new StateIndexSetter is built only
                    // when state changed or the slot still holds g2.k_2.a, so recomposition reuses
                    // the same instance.
                    if (firstChanged || onSelectFirst == empty) {
                        onSelectFirst = new StateIndexSetter(state, 0);
                        $composer.m0(onSelectFirst);
                    }
                    // AppRoutes.optionOneLabel fills the fifth slot, and 24576 is passed as the
                    // trailing int.
                    c2.q9_2.b(firstSelected, (nc.a_2) onSelectFirst, null, false, AppRoutes.optionOneLabel, 0L, 0L, $composer, 24576);
                    // The second option reads h again and does its own g and Q calls rather than
                    // reusing those of the first, so each option keeps its own stored action.
                    boolean secondSelected = state.h() == 2;
                    boolean secondChanged = $composer.g(state);
                    Object onSelectSecond = $composer.Q();
                    if (secondChanged || onSelectSecond == empty) {
                        onSelectSecond = new StateIndexSetter(state, 1);
                        $composer.m0(onSelectSecond);
                    }
                    c2.q9_2.b(secondSelected, (nc.a_2) onSelectSecond, null, false, AppRoutes.optionTwoLabel, 0L, 0L, $composer, 24576);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 1: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    int selected = this.reminderState.h();
                    // Text is chosen by h. For example, h = 0 gives the third escaped string, h =
                    // 1 the second, and any other value, such as 5 or -1, the first.
                    c2.ba_2.b(selected != 0
                            ? selected != 1
                            ? "\u0427\u0442\u043e \u0434\u0435\u043b\u0430\u043b\u0438, \u0447\u0442\u043e \u043e\u0436\u0438\u0434\u0430\u043b\u0438 \u0438 \u0447\u0442\u043e \u0441\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c"
                            : "\u0427\u0442\u043e \u043d\u0435\u0443\u0434\u043e\u0431\u043d\u043e \u0438\u043b\u0438 \u043d\u0435\u043f\u043e\u043d\u044f\u0442\u043d\u043e"
                            : "\u041d\u0430\u043f\u0440\u0438\u043c\u0435\u0440: \u0445\u043e\u0447\u0443 \u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435 \u0437\u0430 \u0434\u0435\u043d\u044c \u0434\u043e \u0432\u0438\u0437\u0438\u0442\u0430",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            // Every caseIndex other than 0 and 1 lands here.
            default: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    g2.h1_2 state = this.reminderState;
                    // h == 0 selects pc.a_2.p() and the first escaped label; any nonzero value
                    // selects l7.q_2.v() and the second.
                    c2.b6_2.b(state.h() == 0 ? pc.a_2.p() : l7.q_2.v(),
                            state.h() == 0
                            ? "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e"
                            : "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442",
                            null, 0L, $composer, 0, 12);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }
        }
    }
}
