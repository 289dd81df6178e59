/*
 * Nested callback for a job's start, labelled start and stop, each given a JobInfo and a start id.
 */
package app.callbacks3;

import android.app.job.JobInfo;

public interface CallbackHost {

    interface Callback {
        void onStarted(JobInfo id, int startId);

        void onStartedWithId(JobInfo id, int startId, String label);

        void onStopped(JobInfo id, int startId);
    }
}
