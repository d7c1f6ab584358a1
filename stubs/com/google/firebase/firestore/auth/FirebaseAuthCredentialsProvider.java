// Stand-in for Firestore's Auth credentials provider; b() is its deferred handler under the R8 name the app's dispatch
// class calls: it keeps the Auth instance once that component is available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAuthCredentialsProvider {
    private Object auth;

    public Object getAuth() {
        return auth;
    }

    public static void b(FirebaseAuthCredentialsProvider credentialsProvider, Provider<?> provider) {
        synchronized (credentialsProvider) {
            credentialsProvider.auth = provider.get();
        }
    }
}
