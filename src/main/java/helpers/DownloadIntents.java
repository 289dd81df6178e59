/*
 * Static helpers for building intents, strings, dialogs and log lines. The single shared instance
 * also serves as a TransportScheduleCallback whose onSchedule ignores its argument.
 */
package helpers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import app.ui.actions.DismissClickListener;

import com.garvara.tv.data.local.entity.Download;
import com.google.android.datatransport.TransportScheduleCallback;
import com.ironsource.sdk.utils.Logger;

import options.Options;

public final class DownloadIntents implements TransportScheduleCallback {

    public static final DownloadIntents instance = new DownloadIntents();

    /**
     * Points intent at uri with MIME type type and limits it to the app package tag. It puts the
     * download's title under key and returns the download's link for the caller.
     */
    public static String buildDownloadIntent(String uri, Intent intent, String type, String tag, Download d, String key) {
        intent.setDataAndType(Uri.parse(uri), type);
        intent.setPackage(tag);
        intent.putExtra(key, d.getTitle());
        return d.getLink();
    }

    public static String appendChars(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static Options chainOptions(Options p, Options a, Options b) {
        // Works on p's copy, merging a into it and then b.
        return p.copy().merge(a).merge(b);
    }

    public static void showDialogWithClick(Dialog d, int t, View v, WindowManager.LayoutParams p) {
        // The click listener is set before show(), and the window attributes are applied after it.
        v.setOnClickListener(new DismissClickListener(d, t));
        d.show();
        d.getWindow().setAttributes(p);
    }

    public static void logInfo(String msg, String msg2, String msg3, String tag) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(msg2);
        sb.append(msg3);
        Logger.i(tag, sb.toString());
    }

    @Override
    public void onSchedule(Exception e) {
    }
}
