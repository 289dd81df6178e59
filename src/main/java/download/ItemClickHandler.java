package download;

/**
 * Builds one download request (task) for the downloader.
 */
public final class ItemClickHandler<T> {
    public DownloadTaskRequest task;
}
