// Stand-in for Firestore's pipeline result observer: told the results of a pipeline run, or its error.
package com.google.firebase.firestore;

import java.util.List;

public interface PipelineResultObserver {
    void onResults(List<?> results);

    void onError(Exception error);
}
