// Stand-in for Firestore's internal model.TargetIndexMatcher; a() orders filters by field path (R8 name the app's dispatch class calls).
package com.google.firebase.firestore.model;

import com.google.firebase.firestore.core.FieldFilter;

public final class TargetIndexMatcher {
    private TargetIndexMatcher() {
    }

    public static int a(FieldFilter a, FieldFilter b) {
        return a.field.compareTo(b.field);
    }
}
