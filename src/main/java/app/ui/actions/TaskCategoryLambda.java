/*
 * Repeats one of four composable calls, picked by kind, with values captured at construction: a
 * home confirm dialog, a sound picker, a task card or a Material card. The Object fields are
 * shared slots whose types change with the kind. Each constructor fixes both the kind and which
 * slot holds which value, and invoke casts them back in the same arrangement. flags1 and flags2
 * also change role by kind, and the second invoke argument is ignored.
 */
package app.ui.actions;

import app.fixy.home.data.TaskWithCategory;

import java.util.ArrayList;

public final class TaskCategoryLambda implements functions.Function2 {
    public final int kind;
    public final Object title;
    public final Object onClick;
    public final int flags1;
    public final Object task;
    public final Object subtitle;
    public final Object navigator;
    public final int flags2;

    /**
     * Kind 0: flags1 goes to the dialog as a plain argument and flags2 as the trailing one, while
     * the saved flags are a fixed value.
     */
    public TaskCategoryLambda(String title, functions.Function0 onClick, int flags1, String task, String subtitle, functions.ActionCallback4 navigator, int unused, int flags2) {
        this.kind = 0;
        this.title = title;
        this.onClick = onClick;
        this.flags1 = flags1;
        this.task = task;
        this.subtitle = subtitle;
        this.navigator = navigator;
        this.flags2 = flags2;
    }

    /**
     * Kind 1: filters is kept in subtitle, onChange in navigator and modifier in flags1, which the
     * picker receives as an int.
     */
    public TaskCategoryLambda(String title, String task, ArrayList filters, int modifier, functions.ValueCallback onChange, functions.Function0 onClick, int flags2) {
        this.kind = 1;
        this.title = title;
        this.task = task;
        this.subtitle = filters;
        this.flags1 = modifier;
        this.navigator = onChange;
        this.onClick = onClick;
        this.flags2 = flags2;
    }

    /**
     * Kind 2: onSecondary sits in subtitle and the Modifier in navigator, and flags1 becomes the
     * saved flags with the lowest bit set.
     */
    public TaskCategoryLambda(TaskWithCategory task, String title, functions.Function0 onClick, functions.Function0 onSecondary, ui.Modifier modifier, int flags1, int flags2) {
        this.kind = 2;
        this.task = task;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = onSecondary;
        this.navigator = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Kind 3: the Card's parts are spread over title, task, subtitle, onClick and navigator in the
     * order of Card's parameters.
     */
    public TaskCategoryLambda(ui.Modifier modifier, graphics.Shape shape, material.CardColors colors, material.CardElevation elevation, composables.ComposableLambda content, int flags1, int flags2) {
        this.kind = 3;
        this.title = modifier;
        this.task = shape;
        this.subtitle = colors;
        this.onClick = elevation;
        this.navigator = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                HomeComposables.showHomeConfirmDialog((String)this.title, (functions.Function0)this.onClick, this.flags1, (String)this.task, (String)this.subtitle, (functions.ActionCallback4)this.navigator, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(49), this.flags2);
                return core.Unit.INSTANCE;
            case 1:
                HomeScreenKt2.SoundPicker((String)this.title, (String)this.task, (ArrayList)this.subtitle, this.flags1, (functions.ValueCallback)this.navigator, (functions.Function0)this.onClick, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.flags2 | 1));
                return core.Unit.INSTANCE;
            case 2:
                HomeContent.showTaskCard((TaskWithCategory)this.task, (String)this.title, (functions.Function0)this.onClick, (functions.Function0)this.subtitle, (ui.Modifier)this.navigator, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.flags1 | 1), this.flags2);
                return core.Unit.INSTANCE;
            // Reached by kind 3 and by any other value outside 0 to 2.
            default:
                material.MaterialComponents.Card((ui.Modifier)this.title, (graphics.Shape)this.task, (material.CardColors)this.subtitle, (material.CardElevation)this.onClick, (composables.ComposableLambda)this.navigator, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(this.flags1 | 1), this.flags2);
                return core.Unit.INSTANCE;
        }
    }
}
