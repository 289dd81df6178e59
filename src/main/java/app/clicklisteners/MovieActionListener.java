/*
 * Handles two click behaviours for a Media item held by a MediaAdapter: action 0 opens the trailer
 * preview, and any other action shares the movie as plain text. Both branches read the context,
 * preferences or settings from that adapter, so it must be set up before clicks arrive.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import utils.NetworkUtils;

import com.garvara.tv.R;

/**
 * Holds an exact-typed host and media, so no casts can fail, unlike the generic listener.
 */
public final class MovieActionListener implements View.OnClickListener {

    public final int action;
    public final MediaAdapter host;
    public final Media media;

    public MovieActionListener(MediaAdapter host, Media media, int action) {
        this.action = action;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MediaAdapter screenHost = this.host;
                Media media = this.media;

                final Intent intent;
                // The warning replaces the preview only when wifi_check is on and the connection
                // is mobile; the preference defaults to off.
                if (screenHost.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(screenHost.context)) {
                    DialogHelper.showWifiWarning(screenHost.context);
                } else {
                    intent = new Intent(screenHost.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    screenHost.context.startActivity(intent);
                    navigation.ActivityNavigator.applyTransition(screenHost.context);
                }
                break;
            default:
                MediaAdapter screenHost1 = this.host;
                Media media1 = this.media;

                // An ACTION_SEND text intent is started without a chooser, so the system resolves
                // or asks for the sharing app.
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.SEND");

                Bundle bundle = new Bundle();
                StringBuilder sb = new StringBuilder();
                sb.append("Estou assistindo a  '");
                sb.append(media1.getTitle());
                sb.append("' na ");
                sb.append(screenHost1.context.getString(R.string.app_name));
                sb.append(" ");
                // The deep link uses the movies path plus the media id, and the text uses
                // getTitle.
                sb.append(Uri.parse("https://app.example/" + "movies/" + media1.getId()));
                sb.append(" -  Instale o aplicativo pelo link: ");
                // The install link is whatever app URL the settings provide at click time.
                sb.append(Uri.parse(screenHost1.settingsProvider.getSettings().getAppUrl()));
                bundle.putString("android.intent.extra.TEXT", sb.toString());

                intent1.putExtras(bundle);
                intent1.setType("text/plain");
                screenHost1.context.startActivity(intent1);
        }
    }
}
