// Stand-in for Firestore's internal core.Transaction; a() is its lookup continuation under the R8 name the app's
// dispatch class calls: the looked-up documents, or the lookup's failure as a FirebaseFirestoreException.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class Transaction {
    public static Object a(Transaction transaction, Task<?> lookup) throws FirebaseFirestoreException {
        if (!lookup.isSuccessful()) {
            Exception e = lookup.getException();
            if (e instanceof FirebaseFirestoreException) {
                throw (FirebaseFirestoreException) e;
            }
            throw new FirebaseFirestoreException(String.valueOf(e), FirebaseFirestoreException.Code.UNKNOWN);
        }
        return lookup.getResult();
    }
}
