package download;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the downloads, one worker thread each.
 */
public final class NetworksAdapter {
    public static final String TAG = "Downloader";
    public final Object lock = new Object();
    public final Executor executor = Executors.newCachedThreadPool();

    public static final class Holder {
        public static final NetworksAdapter INSTANCE = new NetworksAdapter();
    }

    /** Runs one request's worker. */
    public final class DownloadRunnable implements Runnable {
        public final DownloadTaskRequest task;
        public final AdWatchClickListener worker;

        public DownloadRunnable(DownloadTaskRequest task, AdWatchClickListener worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            worker.download();
        }
    }
}
