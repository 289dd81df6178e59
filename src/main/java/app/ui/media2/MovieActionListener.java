/*
 * Handles trailer and share taps in a MediaAdapter row. Mode 0 opens the trailer preview activity,
 * unless the "wifi_check" preference is set and NetworkUtil reports the device is not on Wi-Fi; in
 * that case a Wi-Fi-only dialog appears instead. Any other mode sends a plain-text ACTION_SEND
 * intent describing the movie.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import com.garvara.tv.R;

import navigation.LaunchHelper;
import network.NetworkUtil;

public final class MovieActionListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter adapter;
    public final Media media;

    public MovieActionListener(MediaAdapter mediaAdapter, Media media, int i) {
        this.mode = i;
        this.adapter = mediaAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                Media trailerMedia = this.media;
                // The preference defaults to false, so a missing key lets the trailer open; the
                // network is checked only when the preference is true.
                if (!mediaAdapter.preferences.getBoolean("wifi_check", false) || !NetworkUtil.isNotOnWifi(mediaAdapter.context)) {
                    Intent intent = new Intent(mediaAdapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", trailerMedia);
                    mediaAdapter.context.startActivity(intent);
                    LaunchHelper.afterLaunch(mediaAdapter.context);
                    return;
                }
                DialogHelper.showWifiOnlyDialog(mediaAdapter.context);
                return;
            default:
                MediaAdapter mediaAdapter2 = this.adapter;
                Media media2 = this.media;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The text uses getTitle() and a "/movies/" link built from the id, followed by
                // the app link from settingsProvider.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media2.getTitle() + "' na " + mediaAdapter2.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/movies/" + media2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter2.settingsProvider.get().getAppLink()));
                intent2.putExtras(bundle);
                intent2.setType("text/plain");
                // Unlike the trailer branch, no LaunchHelper call follows the share intent.
                mediaAdapter2.context.startActivity(intent2);
                break;
        }
    }
}
