/*
 * Routes a click on a dialog option to one of three media actions chosen by mode, using untyped
 * slots filled by the two constructors. Mode 0 hands the URL to one external player package, with
 * the configured user agent sent as HTTP headers. Mode 1 opens a media link through ViewUtils, and
 * mode 2, fixed by the SeasonsAdapter constructor, starts an episode download. Each path closes
 * its dialog after acting, except that mode 0 leaves it open when the player cannot be launched.
 */
package app.player.action;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import ads.SeasonsAdapter;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.media.ContentItem;
import app.media.EpisodeItem;
import app.episode.MediaLink;
import utils.ViewUtils;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final int mode;
    public final Object outer;
    public final Object item;
    public final String url;
    public final Object extra;
    public final Object dialog;

    /**
     * General constructor: outer, item, extra and dialog are read later with the casts of
     * whichever branch mode selects.
     */
    public MediaOpenClickListener(Object outer, String url, Media media, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.outer = outer;
        this.url = url;
        this.item = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    public MediaOpenClickListener(SeasonsAdapter seasonsAdapter, EpisodeItem episodeItem, String url, ContentItem contentItem, BottomSheetDialog bottomSheetDialog) {
        this.mode = 2;
        this.outer = seasonsAdapter;
        this.item = episodeItem;
        this.url = url;
        this.extra = contentItem;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DownloadActionHandler downloadActionHandler = (DownloadActionHandler) this.outer;
                Download download = (Download) this.item;
                Context context = (Context) this.extra;
                Dialog dialog = (Dialog) this.dialog;
                Objects.requireNonNull(downloadActionHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which triggers the fallback
                // below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The user agent is read from settings on every click, so a changed setting
                // applies to the next launch.
                bundle.putString("User-Agent", downloadActionHandler.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same header bundle is attached under both the platform HTTP-headers key and
                // a plain "headers" key.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only after a successful launch.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The fallback opens the store page for the same package; if no app handles
                    // that either, the exception is swallowed and the dialog stays open.
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 1:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.outer;
                String str3 = this.url;
                Media media = (Media) this.item;
                MediaLink mediaLink = (MediaLink) this.extra;
                Dialog dialog2 = (Dialog) this.dialog;
                // Mode 1 passes the holder's outer Context, the URL, the media and the link to
                // ViewUtils, then hides the dialog.
                ViewUtils.openMediaLink(adDismissIdHolder.outer.context, str3, media, mediaLink);
                dialog2.hide();
                return;
            default:
                SeasonsAdapter seasonsAdapter = (SeasonsAdapter) this.outer;
                EpisodeItem episodeItem = (EpisodeItem) this.item;
                String str = this.url;
                ContentItem contentItem = (ContentItem) this.extra;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                // Mode 2 starts the download first and then dismisses the bottom sheet, rather
                // than hiding it.
                seasonsAdapter.startDownload(episodeItem, str, contentItem);
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
