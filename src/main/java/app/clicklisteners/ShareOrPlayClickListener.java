/*
 * Handles a click on a media adapter item. Mode 0 shares the item as plain text; any other mode
 * opens its details screen, or shows a sign-in prompt when login is forced. All data comes from
 * the adapter's context, app config and session.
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

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

import java.util.Objects;

// Mode 0 shares the media, any other mode opens its details screen.
public final class ShareOrPlayClickListener implements View.OnClickListener {
    /**
     * 0 selects sharing; every other value opens the details screen.
     */
    public final int mode;
    public final MediaAdapter2 mostFreq;
    public final Media sub;

    public ShareOrPlayClickListener(MediaAdapter2 mostFreq, Media media, int i) {
        this.mode = i;
        this.mostFreq = mostFreq;
        this.sub = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter2 mediaAdapter2 = this.mostFreq;
                Media media = this.sub;
                Objects.requireNonNull(mediaAdapter2);
                // Builds an ACTION_SEND intent with a single text extra. The text holds the title
                // in quotes, the app name, a share link ending in the media id and the install URL
                // from the app settings; for example, id 7 gives a link ending in /series/7.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + mediaAdapter2.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter2.appConfig.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // There is no chooser, so the system resolves the send intent directly. If no app
                // accepts text/plain, startActivity throws ActivityNotFoundException.
                mediaAdapter2.context.startActivity(intent);
                return;
            default:
                MediaAdapter2 mediaAdapter22 = this.mostFreq;
                Media media2 = this.sub;
                // When the settings force login (value 1) and the session holds no token id, the
                // code shows a sign-in-needed toast and stops. Otherwise it opens the movie
                // details screen.
                if (mediaAdapter22.appConfig.getSettings().getForceLogin() == 1 && mediaAdapter22.session.loadTokens().getId() == null) {
                    View inflate = LayoutInflater.from(mediaAdapter22.context).inflate(com.garvara.tv.R.layout.custom_toast, null, true);
                    ((TextView) inflate.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(mediaAdapter22.context.getApplicationContext());
                    // The toast sits at the bottom, raised 200 pixels. A duration of 1 is
                    // Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                    return;
                } else {
                    Intent intent2 = new Intent(mediaAdapter22.context, MovieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    mediaAdapter22.context.startActivity(intent2);
                    // Called after startActivity, so it applies to the move into the details
                    // screen.
                    navigation.ActivityNavigator.applyTransition(mediaAdapter22.context);
                    return;
                }
        }
    }
}
