/*
 * Second tap handler for the same detail buttons of the MediaAdapter3 dialogs; its logic matches
 * DetailsClickListener. On click it reads the adapter's config and token stores; with forced login
 * and no access token it shows a custom toast near the bottom of the screen. Otherwise it opens
 * the movie or series details activity, passing the Media under the "movie" extra, then applies
 * the adapter's transition. Which screen opens depends only on the kind given to the constructor.
 */
package app.ui.media2;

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

/**
 * Bound by showAnimeDialog with kind 1 and by showMovieDialog with kind 0; each button keeps its
 * own instance.
 */
public final class DetailsOpenClickListener implements View.OnClickListener {
    /**
     * 0 routes to MovieDetailsActivity; any other value routes to SerieDetailsActivity.
     */
    public final int kind;
    /**
     * Provides context and both stores read on click; they must be set before the listener fires.
     */
    public final MediaAdapter3 adapter;
    public final Media media;

    public DetailsOpenClickListener(MediaAdapter3 adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // The && skips loading tokens unless forceLogin is exactly 1, so with login not
                // forced the details open regardless of sign-in.
                if ((adapter.settingsStore.loadConfig().getForceLogin() == 1
                        && adapter.accountStore.loadTokens().getAccessToken() == null)) {
                    // No parent root: the inflated view is handed straight to the Toast below.
                    View inflated = LayoutInflater.from(adapter.context)
                            .inflate(R.layout.custom_toast, null, true);
                    TextView txtvw = inflated.findViewById(R.id.txtvw);
                    txtvw.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // Uses the application context so the toast is not tied to the dialog's
                    // activity.
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    // The y offset of 200 px lifts the toast above the bottom edge.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(inflated);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    // Key "movie" is shared by both detail screens, so renaming it here would
                    // break both.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    // Called after startActivity so the transition affects this launch.
                    ActivityNavigator.applyTransition(adapter.context);
                }
                break;
            }
            default: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                if ((adapter.settingsStore.loadConfig().getForceLogin() == 1
                        && adapter.accountStore.loadTokens().getAccessToken() == null)) {
                    View inflated = LayoutInflater.from(adapter.context)
                            .inflate(R.layout.custom_toast, null, true);
                    TextView txtvw = inflated.findViewById(R.id.txtvw);
                    txtvw.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(inflated);
                    toast.show();
                } else {
                    // For series the Media is still passed under "movie", the same key as the
                    // movie branch.
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.applyTransition(adapter.context);
                }
                break;
            }
        }
    }
}
