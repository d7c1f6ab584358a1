// Stand-in for Firestore's internal core.FieldFilter: a field path, an operator and a value.
package com.google.firebase.firestore.core;

public class FieldFilter {
    public final String field;
    public final String operator;
    public final Object value;

    public FieldFilter(String field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }
}
