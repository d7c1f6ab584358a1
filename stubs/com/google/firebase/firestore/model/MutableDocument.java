// Stand-in for Firestore's internal model.MutableDocument: a key, a read time and the document's fields.
package com.google.firebase.firestore.model;

import java.util.Map;

public final class MutableDocument implements Document {
    public final DocumentKey key;
    public final long readTime;
    public final Map<String, Object> data;

    public MutableDocument(DocumentKey key, long readTime, Map<String, Object> data) {
        this.key = key;
        this.readTime = readTime;
        this.data = data;
    }

    // The value at a dotted field path, or null.
    @SuppressWarnings("unchecked")
    public Object getField(String path) {
        Object value = data;
        for (String segment : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(segment);
        }
        return value;
    }

    @Override
    public DocumentKey getKey() {
        return key;
    }
}
