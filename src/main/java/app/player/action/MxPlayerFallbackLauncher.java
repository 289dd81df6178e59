/*
 * Sends a tap on a player choice either to an external video player or to the in-app movie player.
 * actionId chooses the branch, and the untyped owner, item and context fields are cast to what
 * that branch needs. Branch 0 builds an explicit-package VIEW intent carrying the download's
 * title, poster and the session user agent, and opens the app's store page when the player is
 * missing. Any other id calls ViewUtils.playMovie with the activity's config provider.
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
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;

import java.util.Objects;

/**
 * MX Player launcher with a Play Store fallback.
 * Case 0: Same MX Player intent as {@link MxPlayerLauncher} case 0;
 * if MX Player is not installed, opens the Play Store listing ({@code market://}) instead.
 * Case 1: Delegates to {@link ViewUtils#playMovie} and hides the sheet.
 */
public final class MxPlayerFallbackLauncher implements View.OnClickListener {

    public final int actionId;
    public final Object owner;
    public final String url;
    public final Object item;
    public final Object context;
    public final BottomSheetDialog dialog;

    public MxPlayerFallbackLauncher(Object owner, String url, Media item, Object context, BottomSheetDialog dialog, int actionId) {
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
                Download videoEntity2 = (Download) item;
                Context context6 = (Context) context;
                Dialog bottomSheetDialog6 = dialog;
                Objects.requireNonNull(downloadActionHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                // An explicit package restricts resolution to that one app, so a device without it
                // throws ActivityNotFoundException.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", videoEntity2.getTitle());
                intent.putExtra("poster", videoEntity2.getPoster());
                Bundle bundle = new Bundle();
                // The user agent is put under two header keys so a player reading either one gets
                // it.
                bundle.putString("User-Agent", downloadActionHandler.holder.outer.session.get().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context6.startActivity(intent);
                    // The sheet is hidden only after a successful launch; on the fallback path it
                    // stays open.
                    bottomSheetDialog6.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context6.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            default: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                Media movie2 = (Media) item;
                BottomSheetDialog bottomSheetDialog7 = dialog;
                // Any id other than 0 lands here and requires a MovieDetailsActivity owner, whose
                // configProvider is passed to the player.
                ViewUtils.playMovie(movieDetailsActivity, url, movie2, movieDetailsActivity.configProvider);
                bottomSheetDialog7.hide();
                break;
            }
        }
    }
}
