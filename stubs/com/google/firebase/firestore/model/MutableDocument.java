// Stand-in for Firestore's internal model.MutableDocument: a key and a read time.
package com.google.firebase.firestore.model;

public final class MutableDocument implements Document {
    public final DocumentKey key;
    public final long readTime;

    public MutableDocument(DocumentKey key, long readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    @Override
    public DocumentKey getKey() {
        return key;
    }
}
