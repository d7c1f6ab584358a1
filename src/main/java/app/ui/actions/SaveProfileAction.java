/*
 * Click action that starts a save. invoke sets savingState to true and then launches an
 * AddExpenseCoroutine on scope through ad.j0_2.z. The coroutine receives the name, profile,
 * amount, description, category, note, the error, result and done holders, onSaved, and
 * savingState itself. The flag is already true before the coroutine is launched.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class SaveProfileAction implements nc.Function0 {
    public final ad.g0_2 scope;
    public final g2.a1_2 savingState;
    public final String name;
    public final UserProfile profile;
    public final Double amount;
    public final String description;
    public final String category;
    public final String note;
    public final g2.a1_2 errorState;
    public final g2.a1_2 resultState;
    public final kotlin.jvm.functions.Function0 onSaved;
    public final g2.a1_2 doneState;

    /**
     * Constructor argument order differs from field order: the state holders come before amount,
     * and the strings follow. Pass arguments by this signature, not by field position.
     */
    public SaveProfileAction(ad.g0_2 scope, UserProfile profile, g2.a1_2 savingState, g2.a1_2 errorState,
            g2.a1_2 resultState, g2.a1_2 doneState, Double amount, String name, String description, String category,
            String note, kotlin.jvm.functions.Function0 onSaved) {
        this.scope = scope;
        this.savingState = savingState;
        this.name = name;
        this.profile = profile;
        this.amount = amount;
        this.description = description;
        this.category = category;
        this.note = note;
        this.errorState = errorState;
        this.resultState = resultState;
        this.onSaved = onSaved;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        Boolean saving = Boolean.TRUE;
        g2.a1_2 savingState = this.savingState;
        // Set first so the flag is already true when the coroutine is launched on the next line.
        savingState.setValue(saving);
        AddExpenseCoroutine coroutine = new AddExpenseCoroutine(name, profile, amount, description, category, note,
                errorState, resultState, onSaved, doneState, savingState, null);
        ad.j0_2.z(scope, null, null, coroutine, 3);
        return yb.Unit.INSTANCE;
    }
}
