// Stand-in for Firestore's internal util.Util; a() is its natural-order comparator under the R8 name.
package com.google.firebase.firestore.util;

public final class Util {
    private Util() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
