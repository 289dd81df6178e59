// Stand-in for Google Play services' Task (com.google.android.gms.tasks): a result that arrives later; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    synchronized void finish(TResult value, Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = error;
        for (Runnable r : pending) {
            MAIN.post(r);
        }
        pending.clear();
    }

    private synchronized void whenDone(Executor executor, Runnable action) {
        Runnable r = executor == null ? action : () -> executor.execute(action);
        if (complete) {
            MAIN.post(r);
        } else {
            pending.add(r);
        }
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    /** The activity is not watched: the stand-in's tasks finish at once on the main looper. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        whenDone(null, () -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        // The continuation is first posted to the main looper and only then handed to the
        // executor; the real Task passes it to the executor directly from the completing thread.
        whenDone(executor, () -> {
            try {
                next.finish(continuation.then(this), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(null, () -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                Task<R> inner = continuation.then(result);
                inner.whenDone(null, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }
}
