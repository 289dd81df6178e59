// Stand-in for Play Core's Task: a result that arrives later; listeners run on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResultT result;

    Task(ResultT result) {
        this.result = result;
    }

    /** The stand-in's tasks are created already finished, successfully. */
    public static <ResultT> Task<ResultT> completed(ResultT result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        // Fixed true here; Play Core's Task reports false once it has failed.
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }
}
