/*
 * Performs one of three actions for a media item in the dialog list: opening its movie details,
 * playing its trailer preview, or sending it as plain text to another app. All three read the
 * holder's adapter for its context, and the trailer and share paths also read its preferences and
 * config store. Opening details here applies no login check.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import navigation.ActivityNavigator;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import utils.NetworkUtils;

import com.garvara.tv.R;

public final class MovieDetailsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;

    /**
     * Only the extra is set and the activity started; no navigator transition follows, unlike the
     * trailer path.
     */
    private void openDetails(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent(mediaDialogViewHolder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        mediaDialogViewHolder.adapter.context.startActivity(intent);
    }

    /**
     * When the "wifi_check" preference is on (off if unset) and the device is on mobile data, a
     * Wi-Fi warning dialog is shown instead of starting the trailer preview.
     */
    private void openTrailer(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        if (mediaDialogViewHolder.adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(mediaDialogViewHolder.adapter.context)) {
            DialogHelper.showWifiDialog(mediaDialogViewHolder.adapter.context);
        } else {
            Intent intent = new Intent(mediaDialogViewHolder.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            mediaDialogViewHolder.adapter.context.startActivity(intent);
            ActivityNavigator.applyTransition(mediaDialogViewHolder.adapter.context);
        }
    }

    private void shareMovie(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // The shared text joins the item's title, the app name from resources, a movie share
        // address ending in the media id, and the install link read from the stored config's app
        // URL.
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + mediaDialogViewHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/movies/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaDialogViewHolder.adapter.settings.loadConfig().getAppUrl()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        mediaDialogViewHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // 0 opens details, 1 opens the trailer, and any other value shares.
        switch (this.actionType) {
            case 0:
                openDetails(view);
                return;
            case 1:
                openTrailer(view);
                return;
            default:
                shareMovie(view);
                return;
        }
    }

    public MovieDetailsClickListener(MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder, Media media, int i) {
        this.actionType = i;
        this.holder = mediaDialogViewHolder;
        this.media = media;
    }
}
