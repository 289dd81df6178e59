/*
 * Opens the movie or series details screen for the captured Media when a MediaAdapter3 item is
 * tapped, with variant 0 meaning movie, the reverse of MediaCardClickListener. Before navigating,
 * it checks the adapter's force-login setting and stored access token; when login is forced and no
 * token exists, a custom toast asks the user to sign in and no screen opens. Otherwise the Media
 * travels in the intent under "movie" and ActivityNavigator animates the transition.
 */
package app.ui.media;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

/**
 * Layout click for series and movies.
 */
public final class MediaDetailsClickListener implements View.OnClickListener {

    // 0 opens the movie details, any other value the series details
    public final int variant;
    /**
     * Supplies context, settings and session, all read when the click happens.
     */
    public final MediaAdapter3 adapter;
    public final Media media;

    public MediaDetailsClickListener(MediaAdapter3 adapter, Media media, int i) {
        this.variant = i;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // Navigation is blocked only when force-login equals 1 and the access token is
                // null; either condition alone lets the click through.
                if (adapter.settings.loadConfig().getForceLogin() == 1 && adapter.session.loadTokens().getAccessToken() == null) {
                    LayoutInflater from = LayoutInflater.from(adapter.context);
                    // The toast uses the application context, a long duration and the custom_toast
                    // layout, offset 200 pixels up from the bottom.
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    View inflate = from.inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    toast.setView(inflate);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    // The Media object is the only extra; the details screen reads it from the
                    // "movie" key.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.animateTransition(adapter.context);
                }
                return;
            // Any variant except 0 opens SerieDetailsActivity through the same login gate.
            default:
                MediaAdapter3 adapter2 = this.adapter;
                Media media2 = this.media;
                if (adapter2.settings.loadConfig().getForceLogin() == 1 && adapter2.session.loadTokens().getAccessToken() == null) {
                    LayoutInflater from2 = LayoutInflater.from(adapter2.context);
                    Toast toast2 = new Toast(adapter2.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(Toast.LENGTH_LONG);
                    View inflate2 = from2.inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    toast2.setView(inflate2);
                    toast2.show();
                } else {
                    Intent intent2 = new Intent(adapter2.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    adapter2.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(adapter2.context);
                }
                return;
        }
    }
}
