/*
 * Handles a click on a media item from a dialog-list view holder by opening either the series
 * details screen or the movie details screen, with the path fixed by the action code given at
 * construction. Both paths reach through the holder to its adapter for the context, config store
 * and session store, so the adapter must have those set before any click arrives. When the config
 * demands a login and no access token is stored, neither screen opens and a custom toast asks the
 * user to sign in instead.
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

public final class DetailsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;

    /**
     * Starts the series details activity with the media under the "movie" extra key, then applies
     * the navigator's shared transition on the adapter context.
     */
    private void openSerieDetails(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        // Guests are asked to sign in when the config requires a login.
        if (mediaDialogViewHolder.adapter.settings.loadConfig().getLoginRequired() != 1 || mediaDialogViewHolder.adapter.session.loadTokens().getAccessToken() != null) {
            Intent intent = new Intent(mediaDialogViewHolder.adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            mediaDialogViewHolder.adapter.context.startActivity(intent);
            ActivityNavigator.applyTransition(mediaDialogViewHolder.adapter.context);
            return;
        }
        View inflate = LayoutInflater.from(mediaDialogViewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
        // The toast uses the application context and the inflated custom view; duration 1 is
        // Toast.LENGTH_LONG, and it sits 200 pixels above the bottom edge.
        Toast toast = new Toast(mediaDialogViewHolder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Same login gate and toast as the series path, but the target activity is the movie details
     * screen.
     */
    private void openMovieDetails(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        // Guests are asked to sign in when the config requires a login.
        if (mediaDialogViewHolder.adapter.settings.loadConfig().getLoginRequired() != 1 || mediaDialogViewHolder.adapter.session.loadTokens().getAccessToken() != null) {
            Intent intent = new Intent(mediaDialogViewHolder.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            mediaDialogViewHolder.adapter.context.startActivity(intent);
            ActivityNavigator.applyTransition(mediaDialogViewHolder.adapter.context);
            return;
        }
        View inflate = LayoutInflater.from(mediaDialogViewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
        Toast toast = new Toast(mediaDialogViewHolder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }

    @Override
    public final void onClick(View view) {
        // Code 0 opens series details; every other value, negatives included, falls through to
        // movie details.
        switch (this.actionType) {
            case 0:
                openSerieDetails(view);
                return;
            default:
                openMovieDetails(view);
                return;
        }
    }

    public DetailsClickListener(MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder, Media media, int i) {
        this.actionType = i;
        this.holder = mediaDialogViewHolder;
        this.media = media;
    }
}
