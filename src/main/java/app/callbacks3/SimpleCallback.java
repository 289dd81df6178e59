/*
 * Lets subclasses skip onStopped, which does nothing here; both start callbacks stay abstract.
 */
package app.callbacks3;

import android.app.job.JobInfo;

public abstract class SimpleCallback implements CallbackHost.Callback {

    @Override
    public void onStopped(JobInfo id, int startId) {
        return;
    }

}
