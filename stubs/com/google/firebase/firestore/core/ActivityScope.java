// Stand-in for Firestore's internal core.ActivityScope: runs a callback (a listener's removal) once the activity stops.
// a() and b() are its lambdas under the R8 names that the app's dispatch classes call.
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a callback once, at the first stop of the given activity, and then unregisters itself.
 * Unlike Firestore, which keeps such callbacks in a tagged headless fragment added to the
 * activity, this stub adds a lifecycle observer in a() and application-wide activity callbacks in
 * b().
 */
public final class ActivityScope {
    private ActivityScope() {
    }

    public static void a(androidx.fragment.app.h0_2 activity, Runnable callback) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                callback.run();
            }
        });
    }

    public static void b(Activity activity, Runnable callback) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    stopped.getApplication().unregisterActivityLifecycleCallbacks(this);
                    callback.run();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
