// Stand-in for Firestore's LoadBundleTask: the progress of loading a bundle, ended by success or failure.
package com.google.firebase.firestore;

public class LoadBundleTask {
    private boolean complete;
    private Exception failure;

    public void setResult() {
        complete = true;
    }

    public void setException(Exception e) {
        complete = true;
        failure = e;
    }

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return failure;
    }
}
