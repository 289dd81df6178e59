/*
 * Wraps one work request in a single-item list and enqueues it through a WorkContinuationImpl
 * built on this object. enqueueUnique passes a unique name and the caller's policy; enqueue passes
 * no name and KEEP.
 */
package app.work;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

/**
 * Enqueues work requests.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkEnqueuer {
    public Operation enqueueUnique(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        List<OneTimeWorkRequest> requests = Collections.singletonList(work);
        // The detour through Object lets the compiler accept this cast; this must be a
        // WorkManagerImpl at runtime, or the cast throws ClassCastException.
        WorkManagerImpl that = (WorkManagerImpl) (Object) this;
        return new WorkContinuationImpl(that, uniqueWorkName, existingWorkPolicy, requests, null).enqueue();
    }

    public final Operation enqueue(WorkRequest request) {
        List<WorkRequest> requests = Collections.singletonList(request);
        WorkManagerImpl that = (WorkManagerImpl) (Object) this;
        if (requests.isEmpty())
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        return new WorkContinuationImpl(that, null, ExistingWorkPolicy.KEEP, requests, null).enqueue();
    }
}
