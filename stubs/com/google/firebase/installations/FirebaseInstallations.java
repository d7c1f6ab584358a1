// Stand-in for Firebase Installations; d() is its background registration step under the R8 name the app's dispatch
// class calls. The installation id is made on this device: there is no Firebase server here.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String id;

    public synchronized String getId() {
        return id;
    }

    public static void d(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.id == null) {
                installations.id = UUID.randomUUID().toString();
            }
        }
    }
}
