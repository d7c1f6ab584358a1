// Stand-in for Firestore's internal model.Document; a() is its key comparator under the R8 name the app's dispatch class calls.
package com.google.firebase.firestore.model;

public interface Document {
    DocumentKey getKey();

    static int a(Document a, Document b) {
        return a.getKey().compareTo(b.getKey());
    }
}
