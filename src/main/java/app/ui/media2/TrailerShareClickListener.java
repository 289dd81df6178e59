/*
 * Handles two actions on one Media held by a MediaAdapter2. Action 0 opens TrailerPreviewActivity,
 * after the same wifi_check preference and mobile-connection test used by the list adapter's
 * trailer listener. Any other action shares the media as plain text. The owner supplies the
 * preferences, the Context and the config provider that gives the app URL.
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

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerShareClickListener implements View.OnClickListener {
    public final int action;
    public final MediaAdapter2 owner;
    public final Media media;
    public TrailerShareClickListener(MediaAdapter2 owner, Media media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaAdapter2 owner = this.owner;
                Media media = this.media;
                // The warning appears only when wifi_check is true and the connection is mobile.
                // Otherwise the trailer screen opens with the Media under "movie".
                if (owner.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(owner.context)){
                    DialogHelper.showWifiWarning(owner.context);
                }else {
                    Intent intent = new Intent(owner.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    owner.context.startActivity(intent);
                    ActivityNavigator.animateTransition(owner.context);
                }

                return;
            default:

                // Every action code other than 0 shares the media as text rather than opening the
                // trailer.
                MediaAdapter2 owner2 = this.owner;
                Media media2 = this.media;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // Movie shares use getTitle() and a /movies/ link, where the series share
                // listeners use getName() and /series/. For id 7, the link ends in /movies/7.
                bundle.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + media2.getTitle() + "' na " + owner2.context.getString(R.string.app_name) + " "+Uri.parse("https://media.example/movies/" + media2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(owner2.settingsManager.loadConfig().getAppUrl()));
                sendIntent.putExtras(bundle);
                sendIntent.setType("text/plain");
                owner2.context.startActivity(sendIntent);

                return;
        }
    }
}
