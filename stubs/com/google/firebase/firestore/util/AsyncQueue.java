// Stand-in for Firestore's internal util.AsyncQueue: the static helpers its lambdas call, under the R8 names the app's dispatch classes use.
package com.google.firebase.firestore.util;

import java.util.concurrent.Semaphore;

public final class AsyncQueue {
    private AsyncQueue() {
    }

    // A task due at a point in time.
    public static final class DelayedTask {
        public final long targetTimeMs;
        public final Runnable task;

        public DelayedTask(long targetTimeMs, Runnable task) {
            this.targetTimeMs = targetTimeMs;
            this.task = task;
        }
    }

    // Orders delayed tasks by the time they are due.
    public static int a(DelayedTask a, DelayedTask b) {
        return Long.compare(a.targetTimeMs, b.targetTimeMs);
    }

    // Runs the task, keeps what it threw in failure[0] and releases the waiting caller.
    public static void b(Runnable task, Throwable[] failure, Semaphore done) {
        try {
            task.run();
        } catch (Throwable t) {
            failure[0] = t;
        }
        done.release();
    }
}
