// Stand-in for Firestore's internal util.AsyncQueue: the static helpers its lambdas call, under the R8 names the app's dispatch classes use.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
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

    // Runs the callable on the executor and settles the task with its result or failure.
    public static <T> void c(Callable<T> callable, Executor executor, TaskCompletionSource<T> source) {
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
    }
}
