// Stand-in for Firestore's App Check token provider; a() is its deferred handler under the R8 name the app's dispatch
// class calls: it keeps the App Check instance once that component is available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAppCheckTokenProvider {
    private Object appCheck;

    public Object getAppCheck() {
        return appCheck;
    }

    public static void a(FirebaseAppCheckTokenProvider tokenProvider, Provider<?> provider) {
        synchronized (tokenProvider) {
            tokenProvider.appCheck = provider.get();
        }
    }
}
