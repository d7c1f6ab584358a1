package app.ui.actions;

import java.util.List;

/**
 * The task form pieces TaskDetailLambda calls. ButtonContent is the label slot of kind 1's button and DocumentListField
 * (a list, a second list, a text and a change callback) the documents field of kind 0; no file gives either's text or
 * drawing and nothing builds that lambda, so both draw nothing.
 */
public final class TaskFormComposables {
    public static final q2.e_2 ButtonContent = new q2.e_2((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, true, 0);

    private TaskFormComposables() {
    }

    public static void DocumentListField(List documents, List others, String text, kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
    }
}
