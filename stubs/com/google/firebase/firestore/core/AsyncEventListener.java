// Stand-in for Firestore's internal core.AsyncEventListener: passes events on to the user's listener until muted.
// a() is its delivery lambda under the R8 name the app's dispatch class calls.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> {
    private final EventListener<T> listener;
    private volatile boolean muted;

    public AsyncEventListener(EventListener<T> listener) {
        this.listener = listener;
    }

    public void mute() {
        muted = true;
    }

    public static <T> void a(AsyncEventListener<T> wrapper, T value, FirebaseFirestoreException error) {
        if (!wrapper.muted) {
            wrapper.listener.onEvent(value, error);
        }
    }
}
