package app.ui.actions;

import java.util.List;

/**
 * The task form pieces TaskDetailLambda calls. ButtonContent is the label slot of kind 1's button (no file gives its text
 * and nothing builds that kind, so it draws nothing); DocumentListField (a list, a second list, a text and a change
 * callback) is kind 0's files field: HomeComposables.DocumentFilesField.
 */
public final class TaskFormComposables {
    public static final q2.e_2 ButtonContent = new q2.e_2((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, true, 0);

    private TaskFormComposables() {
    }

    @SuppressWarnings("unchecked")
    public static void DocumentListField(List documents, List others, String text, kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
        HomeComposables.DocumentFilesField((List<app.report.PendingAttachment>) documents, list -> { onChange.invoke(list); return kotlin.Unit.INSTANCE; });
    }
}
