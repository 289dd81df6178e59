/*
 * Handles a click on the download button by picking one of three paths from the app settings. In
 * download mode 1 with a non-empty URL, it clones the shared default download task, points it at
 * an APK file, wires a DownloadProgressListener to the passed views and submits a worker to the
 * NetworksAdapter executor unless a task for that URL is already registered. Any other mode with a
 * non-null URL opens the URL externally, and otherwise a dialog reports that the version is not
 * yet available.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import download.AdWatchClickListener;
import download.AdsHelper;
import download.DetailsObserver;
import download.DownloadTaskRequest;
import download.EnqueueRunnable;
import download.ItemClickHandler;
import download.MovieCardPresenter;
import download.NetworksAdapter;

import app.listeners.CallbackDispatcher;
import app.listeners.DismissClickListener2;

public final class DownloadButtonListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout progressLayout;
    public final LinearLayout doneLayout;
    public final LinearLayout errorLayout;
    public final ProgressBar progressBar;

    /**
     * Argument order matters: the first layout becomes the progress layout, the second the done
     * layout and the third the error layout, matching DownloadProgressListener's constructor.
     */
    public DownloadButtonListener(BaseActivity activity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = textView;
        this.progressLayout = linearLayout;
        this.doneLayout = linearLayout2;
        this.errorLayout = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        TextView textView = this.statusText;
        LinearLayout linearLayout = this.progressLayout;
        LinearLayout linearLayout2 = this.doneLayout;
        LinearLayout linearLayout3 = this.errorLayout;
        ProgressBar progressBar = this.progressBar;
        // mode 1 downloads the APK inside the app, otherwise the URL is opened externally
        if (baseActivity.settingsManager.getSettings().getDownloadMode() == 1 && !TextUtils.isEmpty(baseActivity.settingsManager.getSettings().getDownloadUrl())) {
            // Whitespace is stripped from the configured APK name only, not the prefix; for prefix
            // "v_" and name "My App 2" the file name becomes "v_MyApp2.apk".
            String apkName = baseActivity.settingsManager.getSettings().getApkNamePrefix() + baseActivity.settingsManager.getSettings().getApkName().replaceAll("\\s+", "") + ".apk";
            // The getInstance result is only null-checked; the context is read from the static
            // AdsHelper.context field, and if that is null the getApplicationContext call below
            // throws.
            Objects.requireNonNull(AdsHelper.getInstance(baseActivity));
            Context context = AdsHelper.context;
            ItemClickHandler handler = new ItemClickHandler<>();
            DetailsObserver detailsObserver = DetailsObserver.instance;
            DownloadTaskRequest task;
            // The default task is checked, lazily created and cloned under the DetailsObserver
            // lock; cloning lets this click set its own file, url and listeners without altering
            // the shared default.
            synchronized (detailsObserver) {
                if (detailsObserver.defaultTask == null) {
                    detailsObserver.createDefaultTask();
                }
                task = detailsObserver.defaultTask.clone();
            }
            handler.task = task;
            task.context = context.getApplicationContext();
            SharedPreferences sharedPreferences = baseActivity.sharedPreferences;
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The "cache" preference, when present, names the target directory; otherwise the
            // public Downloads path is used, giving for example <Downloads>/v_MyApp2.apk.
            File file = new File(sharedPreferences.getString("cache", String.valueOf(downloadsDir)), apkName);
            boolean fileReady = true;
            // A missing file is pre-created empty, parent directories first; an IOException only
            // clears fileReady, so the file fields below stay as cloned while the download is
            // still submitted.
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Objects.requireNonNull(DetailsObserver.instance);
                    fileReady = false;
                }
            }
            if (fileReady) {
                task.file = file;
                task.fileName = "";
                String absolutePath = file.getAbsolutePath();
                // files inside the app's own cache "download" folder are not treated as an external target
                File cacheDownloadDir = new File(task.context.getCacheDir(), "download");
                if (!cacheDownloadDir.exists()) {
                    cacheDownloadDir.mkdirs();
                }
                // A plain path-prefix test: a file under <cacheDir>/download makes externalTarget
                // false, while one in the public Downloads folder takes the last branch with
                // file-name use off, since fileName was just set empty.
                if (absolutePath.startsWith(cacheDownloadDir.getAbsolutePath())) {
                    task.externalTarget = false;
                } else if (!TextUtils.isEmpty(task.fileName)) {
                    task.setUseFileName(true);
                    task.externalTarget = true;
                } else {
                    task.setUseFileName(false);
                    task.externalTarget = true;
                }
            }
            task.allowOverwrite = true;
            task.notificationEnabled = false;
            task.downloadListener = CallbackDispatcher.modeOne;
            task.url = baseActivity.settingsManager.getSettings().getDownloadUrl();
            // One listener serves as progress, download and complete listener, replacing the
            // downloadListener set just above, so all three callback kinds update the same status
            // text, bar and layouts.
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener(baseActivity, textView, linearLayout, linearLayout2, linearLayout3, progressBar);
            task.progressListener = downloadProgressListener;
            task.downloadListener = downloadProgressListener;
            task.completeListener = downloadProgressListener;
            AdsHelper adsHelper = AdsHelper.getInstance(task.context);
            Objects.requireNonNull(adsHelper);
            Objects.requireNonNull(task.context, "context can't be null .");
            if (TextUtils.isEmpty(task.url)) {
                throw new NullPointerException("url can't be empty .");
            }
            String tag = NetworksAdapter.TAG;
            NetworksAdapter networksAdapter = NetworksAdapter.Holder.INSTANCE;
            Objects.requireNonNull(networksAdapter);
            if (!TextUtils.isEmpty(task.url)) {
                // The existence check and the put into the url-keyed task map run under the same
                // lock, so two clicks for one url on this path cannot both enqueue.
                synchronized (networksAdapter.lock) {
                    MovieCardPresenter movieCardPresenter = MovieCardPresenter.Holder.INSTANCE;
                    String url = task.url;
                    Objects.requireNonNull(movieCardPresenter);
                    boolean taskExists = false;
                    if (!TextUtils.isEmpty(url) && movieCardPresenter.tasks.get(url) != null) {
                        taskExists = true;
                    }
                    // A url already in the map is only logged; no worker or listener is attached,
                    // so the views passed on this click get no updates from that download.
                    if (taskExists) {
                        Log.e(NetworksAdapter.TAG, "task exists:" + task.url);
                    } else {
                        // The worker copies the task's block, timeout and retry settings;
                        // notifyProgress comes out true because a download listener was assigned,
                        // even with notifications off.
                        AdWatchClickListener worker = new AdWatchClickListener();
                        worker.task = task;
                        worker.blockMaxTime = task.blockMaxTime;
                        worker.connectTimeout = task.connectTimeout;
                        worker.downloadTimeout = task.downloadTimeout;
                        worker.retryCount = task.retryCount;
                        worker.notifyProgress = task.notificationEnabled || task.downloadListener != null;
                        String taskUrl = task.url;
                        if (taskUrl != null) {
                            movieCardPresenter.tasks.put(taskUrl, worker);
                        }
                        // The worker is put in the map before execution; the DownloadRunnable is
                        // bound to this NetworksAdapter and wrapped in an EnqueueRunnable on its
                        // executor.
                        networksAdapter.executor.execute(new EnqueueRunnable(networksAdapter, networksAdapter.new DownloadRunnable(task, worker)));
                    }
                }
            }
        } else if (baseActivity.settingsManager.getSettings().getDownloadMode() != 1 && baseActivity.settingsManager.getSettings().getDownloadUrl() != null) {
            baseActivity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(baseActivity.settingsManager.getSettings().getDownloadUrl())));
        } else {
            Dialog dialog = new Dialog(baseActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about_no_download);
            dialog.setCancelable(true);
            // The params are built from the dialog window and set to wrap content (-2) in both
            // dimensions; they are applied only after show() below.
            WindowManager.LayoutParams layoutParams = WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.width = -2;
            layoutParams.height = -2;
            ((TextView) dialog.findViewById(R.id.download_message)).setText("Ops, parece que essa versão ainda não está disponível. Mas fique tranquilo que já estamos trabalhando para resolver isso o mais rápido possível.");
            // The get-code button dismisses through DismissClickListener2 bound to this dialog;
            // with the close button gone, back press still cancels because the dialog is
            // cancelable.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener2(dialog ,1));
            dialog.findViewById(R.id.bt_close).setVisibility(View.GONE);
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
