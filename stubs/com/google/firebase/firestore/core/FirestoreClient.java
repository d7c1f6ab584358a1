// Stand-in for Firestore's internal core.FirestoreClient. The static methods are its lambdas under the R8 names that
// the app's dispatch classes call; the client here keeps only the user it runs for and whether it is terminated.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.PipelineResultObserver;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleReader;

import pipeline.PipelineQuery;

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

    // Writes go to the local store and the write pipeline, neither of which this stand-in has: the task fails.
    public static void d(FirestoreClient client, List<?> mutations, TaskCompletionSource<Object> source) {
        source.setException(unavailable());
    }

    // Bundles are not loaded here: the task fails.
    public static void h(FirestoreClient client, BundleReader reader, LoadBundleTask task) {
        task.setException(unavailable());
    }

    // Pipelines are not run here: the observer is told so.
    public static void l(FirestoreClient client, PipelineQuery query, PipelineResultObserver observer) {
        observer.onError(unavailable());
    }

    // Named queries come from loaded bundles, which this stand-in never has: the answer is none.
    public static void m(FirestoreClient client, String queryName, TaskCompletionSource<Object> source) {
        source.setResult(null);
    }

    private static FirebaseFirestoreException unavailable() {
        return new FirebaseFirestoreException("The local client is not available", FirebaseFirestoreException.Code.UNAVAILABLE);
    }
}
