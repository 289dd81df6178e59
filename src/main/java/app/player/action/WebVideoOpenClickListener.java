/*
 * Opens a downloaded video's URL in one external app package, with the configured user agent sent
 * as HTTP headers, and falls back to a store lookup for that package when the app is missing; the
 * dialog is hidden either way.
 */
package app.player.action;

import binders.GenreBinder;
import binders.ItemBinder;

import helpers.DownloadIntents;

import intents.IntentBundles;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Download;

import java.util.Objects;

public final class WebVideoOpenClickListener implements View.OnClickListener {
    public final DownloadActionHandler handler;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    /**
     * All five values are captured at construction, and the click reads them unchanged.
     */
    public WebVideoOpenClickListener(DownloadActionHandler downloadActionHandler, String url, Download download, Context context, Dialog dialog) {
        this.handler = downloadActionHandler;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadActionHandler downloadActionHandler = this.handler;
        String str = this.url;
        Download download = this.download;
        Context context = this.context;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(downloadActionHandler);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The bundle returned by this chain is the one that then receives the user agent and is
        // attached under both header keys.
        Bundle bundle = IntentBundles.putExtraWithBundle(intent, "poster", DownloadIntents.buildDownloadIntent(str, intent, "video/*", "com.instantbits.cast.webvideo", download, "title"));
        ItemBinder.putUserAgent(downloadActionHandler.holder.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // When no activity matches the package, a store lookup for it is attempted; a failure
            // there is swallowed.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            try {
                GenreBinder.startWithUri("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Unlike mode 0 of MediaOpenClickListener, the dialog is hidden whether or not either
        // launch succeeded.
        dialog.hide();
    }
}
