package download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The worker of one download: fetches task.url into task.file, reporting progress (at most every
 * blockMaxTime ms) and completion on the main thread; tries again up to retryCount times.
 */
public final class AdWatchClickListener {
    public DownloadTaskRequest task;
    public long blockMaxTime;
    public int connectTimeout;
    public int downloadTimeout;
    public int retryCount;
    public boolean notifyProgress;

    private final Handler main = new Handler(Looper.getMainLooper());

    public void download() {
        IOException last = null;
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                fetch();
                finish(null);
                return;
            } catch (IOException e) {
                last = e;
            }
        }
        finish(last);
    }

    private void fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(downloadTimeout);
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0L;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(task.file, false)) {
            long total = connection.getContentLength();
            long done = 0L;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                if (notifyProgress && task.progressListener != null && now - lastReport >= blockMaxTime) {
                    lastReport = now;
                    final long d = done;
                    final long elapsed = now - start;
                    main.post(() -> task.progressListener.onProgress(task.url, d, total, elapsed));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finish(IOException error) {
        MovieCardPresenter.Holder.INSTANCE.tasks.remove(task.url);
        if (task.completeListener == null) {
            return;
        }
        File file = task.file;
        main.post(() -> task.completeListener.installApk(error, error == null ? Uri.fromFile(file) : null, task.url, task));
    }
}
