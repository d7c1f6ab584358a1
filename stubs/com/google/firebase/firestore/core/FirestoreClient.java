// Stand-in for Firestore's internal core.FirestoreClient. The static methods are its lambdas under the R8 names that
// the app's dispatch classes call; the client here keeps only the user it runs for and whether it is terminated.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;

import java.util.List;

public class FirestoreClient {
    private User user = User.UNAUTHENTICATED;
    private boolean terminated;

    public User getUser() {
        return user;
    }

    public boolean isTerminated() {
        return terminated;
    }

    // Terminates the client and completes the caller's task.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(FirestoreClient client, TaskCompletionSource<?> source) {
        client.terminated = true;
        ((TaskCompletionSource) source).setResult(null);
    }

    // A credential change: the client now runs for this user.
    public static void v(FirestoreClient client, User user) {
        client.user = user;
    }

    // Snapshots-in-sync listeners are registered with the event manager, which this stand-in does not have.
    public static void s(List<?> listeners, FirestoreClient client) {
    }
}
