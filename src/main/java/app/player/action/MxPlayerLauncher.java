/*
 * Handles a tap on a player choice by launching either an external video player for a download or
 * the in-app player from a featured carousel. actionId picks the branch, and the untyped owner,
 * item and context fields are cast to that branch's types. Branch 0 hides the dialog only when the
 * external launch succeeds and otherwise opens the app's store listing. Other ids play through
 * ViewUtils.playFromDetails with the carousel adapter's context and preferences.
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

import app.ui.dialogs.FeaturedCarouselAdapter;
import utils.ViewUtils;

import java.util.Objects;

/**
 * Click listener on a player choice of a dialog.
 * Case 0: Plays a download in {@code "com.mxtech.videoplayer.ad"} and hides the dialog;
 * if the app is not installed, opens its Play Store listing instead.
 * Case 1: Plays the media through {@link ViewUtils#playFromDetails} and hides the dialog.
 */
public final class MxPlayerLauncher implements View.OnClickListener {

    public final int actionId;
    public final Object owner;
    public final String url;
    public final Object item;
    public final Object context;
    /**
     * Typed as a plain Dialog here, so any dialog can be closed, not only a bottom sheet.
     */
    public final Dialog dialog;

    public MxPlayerLauncher(Object owner, String url, Media item, Object context, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                DownloadActionHandler downloadActionHandler = (DownloadActionHandler) owner;
                Download downloadEntity = (Download) item;
                Context context2 = (Context) context;
                Dialog bottomSheetDialog2 = dialog;
                // Throws NullPointerException before any intent is built if no handler was
                // supplied.
                Objects.requireNonNull(downloadActionHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                // Title and poster come from the Download entity, and the session user agent goes
                // under two header keys so either key finds it.
                intent.putExtra("title", downloadEntity.getTitle());
                intent.putExtra("poster", downloadEntity.getPoster());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadActionHandler.holder.outer.session.get().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context2.startActivity(intent);
                    // Reached only if startActivity returns, so the dialog stays visible when the
                    // player is missing.
                    bottomSheetDialog2.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    // A second ActivityNotFoundException, raised when no store app is present, is
                    // swallowed.
                    try {
                        context2.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            default: {
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) owner;
                String urlEpisodeMedia = url;
                Media movie2 = (Media) item;
                Dialog dialog = this.dialog;
                // The carousel adapter enclosing the holder supplies both the context and the
                // preferences for playback.
                FeaturedCarouselAdapter featuredCarouselAdapter = adDismissIdHolder.outer;
                ViewUtils.playFromDetails(featuredCarouselAdapter.context, urlEpisodeMedia, movie2, featuredCarouselAdapter.preferences);
                dialog.hide();
                break;
            }
        }
    }
}
