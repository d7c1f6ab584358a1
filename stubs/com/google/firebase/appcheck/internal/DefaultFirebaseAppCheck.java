// Stand-in for App Check's internal DefaultFirebaseAppCheck: b() and g() are its lambdas under the R8 names that the
// app's dispatch classes call. b stores a fresh token; g hands the stored token to a waiting task.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    private AppCheckToken cachedToken;

    public static void b(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.cachedToken = token;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<?> source) {
        ((TaskCompletionSource) source).setResult(appCheck.cachedToken);
    }
}
