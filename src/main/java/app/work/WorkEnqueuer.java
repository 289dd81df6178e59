package app.work;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

import app.work.impl.WorkChain;
import app.work.impl.WorkEnqueuerImpl;

/**
 * Enqueues work requests.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkEnqueuer {
    public MediaRowAdapter enqueueUnique(String uniqueWorkName, WorkPolicy existingWorkPolicy, SingleWorkRequest work) {
        List<SingleWorkRequest> requests = Collections.singletonList(work);
        // Both methods cast this to WorkEnqueuerImpl, so any other subclass fails with
        // ClassCastException.
        WorkEnqueuerImpl that = (WorkEnqueuerImpl) this;
        return new WorkChain(that, uniqueWorkName, existingWorkPolicy, requests, null).enqueue();
    }

    public final MediaRowAdapter enqueue(PlaySerieListener request) {
        List<PlaySerieListener> requests = Collections.singletonList(request);
        WorkEnqueuerImpl that = (WorkEnqueuerImpl) this;
        if (requests.isEmpty())
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        // Unnamed chain under KEEP, unlike enqueueUnique, which names the chain and takes the
        // caller's policy.
        return new WorkChain(that, null, WorkPolicy.KEEP, requests, null).enqueue();
    }
}
