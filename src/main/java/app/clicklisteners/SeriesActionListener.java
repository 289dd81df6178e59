/*
 * Handles two click behaviours for a series item held by a MediaAdapter: action 0 shares it as
 * plain text, and any other action opens its details screen. Opening is refused with a toast when
 * login is enforced and no access token is loaded. The share text follows the movie listener's
 * format but uses getName and a series path.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

/**
 * Each instance is bound to one adapter, one item and one action for its whole life.
 */
public final class SeriesActionListener implements View.OnClickListener {

    public final int action;
    public final MediaAdapter host;
    public final Media media;

    public SeriesActionListener(MediaAdapter host, Media media, int action) {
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

                // ACTION_SEND with text/plain and no chooser; the message is put into a Bundle,
                // then copied onto the intent.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");

                Bundle bundle = new Bundle();
                StringBuilder sb = new StringBuilder();
                sb.append("Estou assistindo a  '");
                sb.append(media.getName());
                sb.append("' na ");
                sb.append(screenHost.context.getString(R.string.app_name));
                sb.append(" ");
                // The deep link is built from the series path and the media id, for example id 7
                // gives a path ending in series/7.
                sb.append(Uri.parse("https://app.example/" + "series/" + media.getId()));
                sb.append(" -  Instale o aplicativo pelo link: ");
                sb.append(Uri.parse(screenHost.settingsProvider.getSettings().getAppUrl()));

                bundle.putString("android.intent.extra.TEXT", sb.toString());

                intent.putExtras(bundle);
                intent.setType("text/plain");
                screenHost.context.startActivity(intent);
                break;

            default:
                MediaAdapter screenHost3 = this.host;
                Media media3 = this.media;

                final Intent intent3;

                // Content requires a signed-in user when login is enforced
                if (screenHost3.settingsProvider.getSettings().getForceLogin() == 1 && screenHost3.itemClickHandler.loadTokens().getAccessToken() == null) {
                    View inflate = LayoutInflater.from(screenHost3.context).inflate(com.garvara.tv.R.layout.custom_toast, null, true);
                    TextView textView = inflate.findViewById(R.id.txtvw);
                    textView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    Toast toast = new Toast(screenHost3.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // Duration 1 is Toast.LENGTH_LONG, and the toast sits 200 pixels above the
                    // bottom edge.
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                } else {
                    // Even for a series, the item opens in MovieDetailsActivity under the "movie"
                    // extra, followed by the navigator's transition.
                    intent3 = new Intent(screenHost3.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", media3);
                    screenHost3.context.startActivity(intent3);
                    navigation.ActivityNavigator.applyTransition(screenHost3.context);
                }
        }
    }
}
