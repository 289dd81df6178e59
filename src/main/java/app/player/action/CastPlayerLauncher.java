/*
 * Turns a tap on a player choice into playback. The int actionId fixed at construction picks the
 * branch, and the untyped owner, item and context fields are cast to the types that branch
 * expects, so each id must be paired with matching objects or the casts throw ClassCastException.
 * Branch 0 hands a download's URL to an external cast app named by explicit package and falls back
 * to its store page. Any other id goes through ViewUtils.openPlayer, and both branches hide the
 * sheet afterwards.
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

import app.episode.MediaLink;
import utils.ViewUtils;

import java.util.Objects;

/**
 * Click listener on a row that opens a cast/web player for the selected quality.
 * Case 0: Launches the {@code com.instantbits.cast.webvideo} app via {@link Intent};
 * if not installed, opens the Play Store listing instead.
 * Case 1: Calls {@link ViewUtils#openPlayer} with a {@link MediaLink} object.
 */
public final class CastPlayerLauncher implements View.OnClickListener {

    public final int actionId;
    public final Object owner;
    public final String url;
    public final Object item;
    /**
     * Held as Object because it carries a Context in branch 0 but the MediaLink handed to the
     * player in the other branch.
     */
    public final Object context;
    public final BottomSheetDialog dialog;

    public CastPlayerLauncher(Object owner, String url, Media item, Object context, BottomSheetDialog dialog, int actionId) {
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
                DownloadActionHandler downloadActionHandler = (DownloadActionHandler) this.owner;
                String str = this.url;
                Download movieEntity = (Download) this.item;
                Context context1 = (Context) this.context;
                Dialog bottomSheetDialog1 = this.dialog;
                Objects.requireNonNull(downloadActionHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(str), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", movieEntity.getTitle());
                intent.putExtra("poster", movieEntity.getPoster());
                Bundle bundle = new Bundle();
                // The session's user agent travels as an HTTP header, and the same bundle is
                // stored under two extra keys so a player reading either key receives it.
                bundle.putString("User-Agent", downloadActionHandler.holder.outer.session.get().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context1.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        context1.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Runs after both the launch and the fallback path, so the sheet is hidden whether
                // or not playback started.
                bottomSheetDialog1.hide();
                break;
            }
            default: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                String urlEpisodeMedia = url;
                Media movie2 = (Media) item;
                MediaLink mediaLink = (MediaLink) context;
                Dialog dialog = CastPlayerLauncher.this.dialog;
                int media2 = MovieDetailsActivity.NONE;
                Objects.requireNonNull(movieDetailsActivity);
                ViewUtils.openPlayer(movieDetailsActivity, urlEpisodeMedia, movie2, mediaLink);
                dialog.hide();
                break;
            }
        }
    }
}
