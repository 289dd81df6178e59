/*
 * Plays a trailer preview or shares a movie for an item shown by MediaAdapter, reading that
 * adapter's context, preferences and config store directly instead of through a view holder. The
 * action code given at construction picks the path.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import navigation.ActivityNavigator;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import utils.NetworkUtils;

import com.garvara.tv.R;

public final class MovieTrailerClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;
    public final MediaAdapter adapter;
    public final Media media;

    private void openTrailer(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        Media media = this.media;
        // The Wi-Fi dialog replaces playback only when the "wifi_check" preference is true (false
        // when unset) and the device is on mobile data; on Wi-Fi or with the check off, the
        // trailer opens with the navigator transition.
        if (mediaAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(mediaAdapter.context)) {
            DialogHelper.showWifiDialog(mediaAdapter.context);
        } else {
            Intent intent = new Intent(mediaAdapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            mediaAdapter.context.startActivity(intent);
            ActivityNavigator.applyTransition(mediaAdapter.context);
        }
    }

    private void shareMovie(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // Joins the movie title, the app name, a movie share address ending in the id, and the
        // configured install link into one plain-text extra.
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + mediaAdapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/movies/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter.settings.loadConfig().getAppUrl()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        mediaAdapter.context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the trailer; every other value shares.
        switch (this.actionType) {
            case 0:
                openTrailer(view);
                return;
            default:
                shareMovie(view);
                return;
        }
    }

    public MovieTrailerClickListener2(MediaAdapter mediaAdapter, Media media, int i) {
        this.actionType = i;
        this.adapter = mediaAdapter;
        this.media = media;
    }
}
