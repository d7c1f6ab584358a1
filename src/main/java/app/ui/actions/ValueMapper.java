package app.ui.actions;

import app.fixy.home.data.DocumentKind;

/** A value's shown text by kind: 27 (TaskDetailLambda's kind picker) a document kind's label. */
public final class ValueMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((DocumentKind) value).getLabel();
    }
}
