/*
 * Queues one WorkManager job per download; when its network constraint is met, the job tells
 * DownloadService to run the download. A download waiting to retry also waits RETRY_DELAY_SECONDS
 * first; any other status is queued with no delay.
 */
package app.callbacks4;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;

import java.util.concurrent.TimeUnit;

/**
 * Runs a download again later: once the network it needs is back (waiting for network), or after
 * a short pause (waiting to retry). The download service does the run.
 */
public final class DownloadScheduler {

    private static final long RETRY_DELAY_SECONDS = 30;

    private DownloadScheduler() {
    }

    public static void schedule(Context context, DownloadInfo info) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(info.unmeteredConnectionsOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(RunDownloadWorker.class)
                .setConstraints(constraints)
                .setInputData(new Data.Builder().putString("download_id", info.id.toString()).build());
        if (info.statusCode == DownloadTask.STATUS_WAITING_TO_RETRY) {
            request.setInitialDelay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
        try {
            // The work name is unique per download and uses REPLACE, so scheduling the same
            // download again cancels the queued job and queues the new one. At most one job waits
            // per download.
            WorkManager.getInstance(context).enqueueUniqueWork("download_" + info.id, ExistingWorkPolicy.REPLACE, request.build());
        } catch (IllegalStateException e) {
            // WorkManager is not set up in this process: the user resumes the download by hand.
        }
    }

    /** Asks the download service to run the download again. */
    public static class RunDownloadWorker extends Worker {

        public RunDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            Intent intent = new Intent(getApplicationContext(), DownloadService.class);
            intent.setAction(DownloadService.ACTION_RUN_DOWNLOAD);
            // The id travels as a string in the work data and is parsed back here, then passed on
            // to the service as a UUID extra.
            intent.putExtra("download_id", java.util.UUID.fromString(getInputData().getString("download_id")));
            ContextCompat.startForegroundService(getApplicationContext(), intent);
            // Success is returned as soon as the service is asked to start. The download's own
            // result is not awaited, so WorkManager does not retry this job.
            return Result.success();
        }
    }
}
