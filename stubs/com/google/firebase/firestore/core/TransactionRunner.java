// Stand-in for Firestore's internal core.TransactionRunner; b() is its retry step under the R8 name the app's dispatch
// class calls: it runs the transaction again while attempts remain.
package com.google.firebase.firestore.core;

public class TransactionRunner<T> {
    private final Runnable attempt;
    private int attemptsRemaining;

    public TransactionRunner(Runnable attempt, int maxAttempts) {
        this.attempt = attempt;
        this.attemptsRemaining = maxAttempts;
    }

    public static void b(TransactionRunner<?> runner) {
        if (runner.attemptsRemaining > 0) {
            runner.attemptsRemaining--;
            runner.attempt.run();
        }
    }
}
