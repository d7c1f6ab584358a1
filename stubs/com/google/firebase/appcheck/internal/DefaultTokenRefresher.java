// Stand-in for App Check's internal DefaultTokenRefresher; b() is its scheduled refresh under the R8 name the app's
// dispatch class calls. It counts refreshes: there is no App Check server here.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    public int refreshCount;

    public static void b(DefaultTokenRefresher refresher) {
        refresher.refreshCount++;
    }
}
