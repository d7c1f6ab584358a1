// Stand-in for Firestore's internal model.FieldIndex; a() methods are its comparators under the R8 names the app's dispatch class calls.
package com.google.firebase.firestore.model;

public final class FieldIndex {
    public final String collectionGroup;

    public FieldIndex(String collectionGroup) {
        this.collectionGroup = collectionGroup;
    }

    // Orders indexes by collection group.
    public static int a(FieldIndex a, FieldIndex b) {
        return a.collectionGroup.compareTo(b.collectionGroup);
    }

    public static final class IndexOffset {
        private IndexOffset() {
        }

        // Orders documents by read time, then by key.
        public static int a(MutableDocument a, MutableDocument b) {
            int c = Long.compare(a.readTime, b.readTime);
            return c != 0 ? c : a.getKey().compareTo(b.getKey());
        }
    }
}
