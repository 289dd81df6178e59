/*
 * Drives the views of an in-app APK download: progress updates rewrite the status text and bar,
 * and completion either swaps the progress layout for the error layout or launches the package
 * installer on the downloaded file and finishes the activity's task stack.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.garvara.tv.ui.base.BaseActivity;
import com.google.ads.interactivemedia.v3.internal.PrefTextHelpers;

import utils.ViewUtils;

import java.io.File;
import java.util.Locale;

import download.DownloadCallback;
import download.LatestAnimesObserver;
import logging.Logger;

public class DownloadProgressListener extends DownloadCallback {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout progressLayout;
    public final LinearLayout doneLayout;
    public final LinearLayout errorLayout;
    public final ProgressBar progressBar;

    public DownloadProgressListener(BaseActivity activity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = textView;
        this.progressLayout = linearLayout;
        this.doneLayout = linearLayout2;
        this.errorLayout = linearLayout3;
        this.progressBar = progressBar;
    }

    /**
     * A non-null throwable or a null uri counts as failure; both outcomes return false.
     */
    public boolean installApk(Throwable th, Uri uri, String str, LatestAnimesObserver downloadTaskRequest) {
        if (th != null || uri == null) {
            this.progressLayout.setVisibility(View.GONE);
            this.errorLayout.setVisibility(View.VISIBLE);
            return false;
        }
        this.statusText.setText("Concluído");
        this.progressBar.setProgress(100);
        // The file path from the uri is re-exposed as a content uri through the FileProvider
        // authority, with read permission granted and the APK MIME type so an installer can handle
        // it.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.garvara.tv.provider", new File(uri.getPath())), "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the same task once the
        // installer has been started.
        this.activity.finishAffinity();
        return false;
    }

    @Override
    public void onProgress(String str, long j, long j2, long j3) {
        StringBuilder builder = android.support.v4.media.TextDialogHelpers.textBuilder("Baixando: ");
        int n = ViewUtils.classInit;
        // human-readable size of the downloaded bytes
        String size;
        // Thresholds are binary: 1536 bytes gives "1.5KB", 3145728 gives "3.0MB", and a negative
        // count shows no size; the decimal separator follows the default locale.
        if (j < 0L) {
            size = "";
        } else if (j < 1024L) {
            size = String.format(Locale.getDefault(), "%.1fB", Double.valueOf(j));
        } else if (j < 1048576L) {
            size = String.format(Locale.getDefault(), "%.1fKB", Double.valueOf(j / 1024.0));
        } else if (j < 1073741824L) {
            size = String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(j / 1048576.0));
        } else {
            size = String.format(Locale.getDefault(), "%.1fGB", Double.valueOf(j / 1073741824.0));
        }
        // j3 is divided by 1000 with integer division, so 65400 becomes 65 seconds.
        this.statusText.setText(builder.append(size).append(" tempo total: ").append(j3 / 1000L).append(" segundos ").toString());
        // The percentage is j over j2: 512 of 2048 gives 25.
        int i = (int) ((((float) j) / ((float) j2)) * 100.0f);
        this.progressBar.setProgress(i);
        // Each update is also logged with the byte count and url.
        String message = PrefTextHelpers.finishText(new StringBuilder().append("progresso:").append(j), " url:", str);
        Object[] objArr = new Object[0];
        Logger.instance.info(message, objArr);
    }
}
