/*
 * Opens movie screens from a MediaAdapter5 row. Mode 0 opens the movie details activity with no
 * login check and no LaunchHelper call. Mode 1 and every other mode run the same Wi-Fi-gated
 * trailer preview launch. The holder's adapter supplies the context for launches and the
 * preferences read by the "wifi_check" gate.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.LaunchHelper;
import network.NetworkUtil;

public final class MovieOpenListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter5.MediaViewHolder holder;
    public final Media media;

    public MovieOpenListener(MediaAdapter5.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.mode = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter5.MediaViewHolder detailsHolder = this.holder;
                Media item = this.media;
                // This path opens details without reading the forceLogin setting, unlike the movie
                // branch of ItemDetailsClickListener.
                Intent intent = new Intent(detailsHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                detailsHolder.adapter.context.startActivity(intent);
                break;
            case 1:
                MediaAdapter5.MediaViewHolder trailerHolder = this.holder;
                Media trailerMedia = this.media;
                // The trailer opens when "wifi_check" is false or absent, or when the device is on
                // Wi-Fi; only a true preference together with a non-Wi-Fi network shows the
                // dialog.
                if (!trailerHolder.adapter.preferences.getBoolean("wifi_check", false) || !NetworkUtil.isNotOnWifi(trailerHolder.adapter.context)) {
                    Intent trailerIntent = new Intent(trailerHolder.adapter.context, TrailerPreviewActivity.class);
                    trailerIntent.putExtra("movie", trailerMedia);
                    trailerHolder.adapter.context.startActivity(trailerIntent);
                    LaunchHelper.afterLaunch(trailerHolder.adapter.context);
                    return;
                }
                // No activity starts on this path; the dialog is the whole response.
                DialogHelper.showWifiOnlyDialog(trailerHolder.adapter.context);
                return;
            default:
                MediaAdapter5.MediaViewHolder previewHolder = this.holder;
                Media previewMedia = this.media;
                // Same gate and target as mode 1, so any value other than 0 and 1 behaves exactly
                // like 1.
                if (!previewHolder.adapter.preferences.getBoolean("wifi_check", false) || !NetworkUtil.isNotOnWifi(previewHolder.adapter.context)) {
                    Intent previewIntent = new Intent(previewHolder.adapter.context, TrailerPreviewActivity.class);
                    previewIntent.putExtra("movie", previewMedia);
                    previewHolder.adapter.context.startActivity(previewIntent);
                    LaunchHelper.afterLaunch(previewHolder.adapter.context);
                    return;
                }
                DialogHelper.showWifiOnlyDialog(previewHolder.adapter.context);
                return;
        }
    }
}
