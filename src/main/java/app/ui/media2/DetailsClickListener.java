/*
 * Handles taps on the movie/series detail buttons of the dialogs that MediaAdapter3 builds. Each
 * tap first checks the adapter's config and stored tokens: if login is forced and no access token
 * exists, a custom toast is shown; otherwise a details activity is started with the Media and the
 * adapter's screen transition is applied. The kind value chosen at construction decides whether
 * the movie or the series details screen opens.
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
 * One instance is bound per button, so the adapter, item and kind it holds stay fixed for that
 * dialog's lifetime.
 */
public final class DetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects the movie details screen; every other value selects the series details screen
     * (showAnimeDialog passes 1, showMovieDialog passes 0).
     */
    public final int kind;
    /**
     * Supplies context, settingsStore and accountStore; it must have been set up before a click
     * arrives.
     */
    public final MediaAdapter3 adapter;
    public final Media media;

    public DetailsClickListener(MediaAdapter3 adapter, Media media, int kind) {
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
                // Because of the short-circuit, tokens are loaded only when forceLogin equals 1;
                // any other forceLogin value opens details even with no access token.
                if ((adapter.settingsStore.loadConfig().getForceLogin() == 1
                        && adapter.accountStore.loadTokens().getAccessToken() == null)) {
                    View inflated = LayoutInflater.from(adapter.context)
                            .inflate(R.layout.custom_toast, null, true);
                    TextView txtvw = inflated.findViewById(R.id.txtvw);
                    txtvw.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // Built on the application context so the toast does not hold the dialog's
                    // context.
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    // Placed at the bottom, lifted 200 px by the y offset.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(inflated);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    // The detail screens read the item from the "movie" key, so this key must
                    // match what they expect.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    // Runs after startActivity so the transition applies to the launch just made.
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
                    // Series launch still uses the "movie" extra key, the same key the movie
                    // branch uses.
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
