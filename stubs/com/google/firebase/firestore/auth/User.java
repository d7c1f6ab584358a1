// Stand-in for Firestore's internal auth.User: the signed-in user's id, or none.
package com.google.firebase.firestore.auth;

public final class User {
    public static final User UNAUTHENTICATED = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
