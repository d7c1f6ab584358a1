/*
 * Holds eight captured values for one of four composable bodies chosen by kind, and runs that body
 * when invoked with a Composer and its flags. Kind 0 draws the profile save button itself and
 * remembers a ProfileSaveAction across recompositions. Kind 1 shows the deadline editor, kind 2
 * shows date picker content, and any other kind draws the navigation host content. The eight
 * fields are untyped slots whose meaning depends on the kind, so each constructor and its branch
 * must agree on types. Only kind 0 reads the second invoke argument.
 */
package app.ui.actions;

import app.fixy.home.data.Deadline;
import app.fixy.home.data.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class ScreenLambda5 implements functions.Function2 {
    public final int kind;
    public final Object scope;
    public final Object profile;
    public final Object tasks;
    public final Object stateA;
    public final Object categories;
    public final Object stateB;
    public final Object filters;
    public final Object stateC;

    /**
     * Kind 0: stateA must hold a String because the button's enabled state is read from it; all
     * three states are also passed to ProfileSaveAction.
     */
    public ScreenLambda5(ad.CoroutineScope scope, NameEdit profile, runtime.MutableState stateA, runtime.MutableState stateB, runtime.MutableState stateC, List tasks, List categories, List filters) {
        this.kind = 0;
        this.scope = scope;
        this.profile = profile;
        this.tasks = tasks;
        this.stateA = stateA;
        this.categories = categories;
        this.stateB = stateB;
        this.filters = filters;
        this.stateC = stateC;
    }

    public ScreenLambda5(Deadline scope, UserProfile profile, ArrayList categories, List tasks, functions.Function0 filters, functions.ValueCallback stateA, functions.Function0 stateB, functions.Function0 stateC, int flags) {
        this.kind = 1;
        this.scope = scope;
        this.profile = profile;
        this.categories = categories;
        this.tasks = tasks;
        this.filters = filters;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Takes kind from the caller; the values must have the types the matching branch casts to, or
     * invoke throws ClassCastException.
     */
    public ScreenLambda5(Object scope, Object profile, Object tasks, Object categories, Object filters, Object stateA, Object stateB, Object stateC, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.profile = profile;
        this.tasks = tasks;
        this.categories = categories;
        this.filters = filters;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                ad.CoroutineScope coroutineScope = (ad.CoroutineScope)this.scope;
                NameEdit nameEdit = (NameEdit)this.profile;
                List tasks = (List)this.tasks;
                runtime.MutableState mutableState = (runtime.MutableState)this.stateA;
                List categories = (List)this.categories;
                runtime.MutableState mutableState2 = (runtime.MutableState)this.stateB;
                List filters = (List)this.filters;
                runtime.MutableState mutableState3 = (runtime.MutableState)this.stateC;

                runtime.Composer composer = (runtime.Composer)p0;
                // p1 carries the changed flags as a boxed Integer, and icon is its lowest bit.
                int i = (int)p1;
                int icon = i & 1;

                // Draws only when shouldExecute allows it and otherwise skips the group. Its
                // arguments are the low bit of the flags and whether the low two bits differ from
                // 2, so flags 6 give (0, false) and flags 3 give (1, true).
                if (!composer.shouldExecute(icon, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The save button is enabled only when the edited text is not blank.
                    boolean enabled = !kotlin.text.StringsKt.isBlank((String) mutableState.getValue());
                    // The non-short-circuit | means every input is compared on every pass, and a
                    // change in any of them forces a new save action.
                    boolean bl = (composer.changedInstance(coroutineScope) | composer.changed(nameEdit)) | composer.changedInstance(tasks);
                    bl = (((((bl | composer.changedInstance(repository.RepositoryProvider.INSTANCE)) | composer.changed(mutableState)) | composer.changedInstance(categories)) | composer.changed(mutableState2)) | composer.changedInstance(filters));
                    Object object = composer.rememberedValue();
                    // The save action is rebuilt when an input changed or when nothing has been
                    // remembered yet; otherwise the remembered action is reused.
                    if (bl || object == runtime.ComposerCompanion.Empty) {
                        // stateC goes first, ahead of stateA and stateB, in the action's argument
                        // order.
                        ProfileSaveAction saveAction = new ProfileSaveAction(ad.g0_2.Companion.of(coroutineScope), nameEdit, (g2.a1_2) mutableState3, (g2.a1_2) mutableState, (g2.a1_2) mutableState2, tasks, categories, filters);
                        composer.updateRememberedValue(saveAction);
                        object = saveAction;
                    }
                    // The remembered action becomes the button's click handler, and enabled comes
                    // from the blank-text check above.
                    material.MaterialComponents.Button((functions.Function0)object, null, enabled, null, null, null, AppRoutes.saveLabel, composer, 805306368, 506);
                }
                return core.Unit.INSTANCE;
            case 1:
                HomeComposables.showDeadlineEditor((Deadline)this.scope, (UserProfile)this.profile, (ArrayList)this.categories, (List)this.tasks, (functions.Function0)this.filters, (functions.ValueCallback)this.stateA, (functions.Function0)this.stateB, (functions.Function0)this.stateC, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(24577));
                return core.Unit.INSTANCE;
            case 2:
                material.DatePickers.DatePickerContent((Long)this.scope, (functions.ValueCallback)this.profile, (calendar.CalendarModel)this.tasks, (kotlin.ranges.IntRange)this.categories, (material.DatePickerFormatter)this.filters, (material.SelectableDates)this.stateA, (material.DatePickerColors)this.stateB, (input.TextInputState)this.stateC, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(1));
                return core.Unit.INSTANCE;
        }
        // Reached by any kind other than 0, 1 and 2, because those branches return before it.
        navhost.AppNavHost.Content((navigation.NavController)this.scope, (ui.Modifier)this.profile, (ui.Alignment)this.tasks, (functions.ValueCallback)this.categories, (functions.ValueCallback)this.filters, (functions.ValueCallback)this.stateA, (functions.ValueCallback)this.stateB, (functions.ValueCallback)this.stateC, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(49));
        return core.Unit.INSTANCE;
    }
}
