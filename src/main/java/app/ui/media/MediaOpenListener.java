/*
 * Click handler for a media card in MediaAdapter that opens a details screen for the stored media.
 * Kind 0 opens series details and any other kind opens movie details, the reverse of
 * DetailsOpenListener's mapping. Both paths first check whether the configuration forces login and
 * no access token is stored; if so a custom toast is shown and no screen opens. Otherwise the item
 * is passed under the "movie" extra and ActivityNavigator runs after startActivity.
 */
package app.ui.media;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

public final class MediaOpenListener implements View.OnClickListener {
    public final MediaAdapter host;
    public final Media media;
    /**
     * 0 means series details; every other value means movie details.
     */
    public final int kind;

    public MediaOpenListener(MediaAdapter host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Media item = media;
                // The toast appears only when forceLogin is exactly 1 and the access token is
                // null; any other combination navigates.
                if (host.settings.loadConfig().getForceLogin() == 1 && host.account.loadTokens().getAccessToken() == null) {
                    // The null root makes the attach flag irrelevant, so the view stays detached
                    // for the toast.
                    View customToast = LayoutInflater.from(host.context).inflate(R.layout.custom_toast, null, true);
                    TextView toastTextView = customToast.findViewById(R.id.txtvw);
                    String message = "Ops, Entre com sua conta para acessar esse conteúdo.";
                    toastTextView.setText(message);
                    Toast toast = new Toast(host.context.getApplicationContext());
                    // Placed at the bottom with a vertical offset of 200.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToast);
                    toast.show();
                } else {
                    Intent intent = new Intent(host.context, SerieDetailsActivity.class);
                    // Series details read the item from the "movie" key as well.
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
            // Identical gate to the series branch; only the target activity differs.
            default: {
                Media item = media;
                if (host.settings.loadConfig().getForceLogin() == 1 && host.account.loadTokens().getAccessToken() == null) {
                    View customToast = LayoutInflater.from(host.context).inflate(R.layout.custom_toast, null, true);
                    TextView toastTextView = customToast.findViewById(R.id.txtvw);
                    String message = "Ops, Entre com sua conta para acessar esse conteúdo.";
                    toastTextView.setText(message);
                    Toast toast = new Toast(host.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToast);
                    toast.show();
                } else {
                    Intent intent = new Intent(host.context, MovieDetailsActivity.class);
                    // Movie details read the item from the "movie" extra.
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
        }
    }
}
