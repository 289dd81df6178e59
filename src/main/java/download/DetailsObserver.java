package download;

/**
 * The downloader's defaults: every new request starts as a copy of defaultTask.
 */
public final class DetailsObserver {
    public static final DetailsObserver instance = new DetailsObserver();
    public DownloadTaskRequest defaultTask;

    public synchronized void createDefaultTask() {
        defaultTask = new DownloadTaskRequest();
    }
}
