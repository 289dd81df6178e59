package download;

import android.net.Uri;

import progress.ProgressListener;

/**
 * Hears how a download goes: progress as it runs, then the finished file (or the error).
 */
public abstract class DownloadCallback implements ProgressListener {

    @Override
    public void onProgress(String url, long downloaded, long total, long elapsedMillis) {
    }

    /** Called once the file is complete; error is null then. */
    public boolean installApk(Throwable error, Uri uri, String url, LatestAnimesObserver request) {
        return false;
    }
}
