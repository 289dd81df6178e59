package download;

/**
 * Hands a download to the downloader's executor thread.
 */
public final class EnqueueRunnable implements Runnable {
    public final NetworksAdapter owner;
    public final Runnable runnable;

    public EnqueueRunnable(NetworksAdapter owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
