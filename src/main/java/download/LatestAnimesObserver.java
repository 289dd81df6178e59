package download;

import android.content.Context;

import java.io.File;

import progress.ProgressListener;

/**
 * One file download of the in-app updater: where from, where to, how long to wait, and who hears
 * about progress and completion. DownloadTaskRequest is the form the update button fills in.
 */
public class LatestAnimesObserver {
    public Context context;
    public String url;
    public File file;
    public String fileName;
    public boolean useFileName;
    public boolean externalTarget;
    public boolean allowOverwrite;
    public boolean notificationEnabled;
    public long blockMaxTime = 100L;
    public int connectTimeout = 15000;
    public int downloadTimeout = 60000;
    public int retryCount = 1;
    public ProgressListener downloadListener;
    public ProgressListener progressListener;
    public DownloadCallback completeListener;

    public void setUseFileName(boolean useFileName) {
        this.useFileName = useFileName;
    }
}
