/*
 * Opens a details screen for one Media when a view in a MediaAdapter2 dialog is clicked. The
 * action code picks the screen: 0 opens SerieDetailsActivity and any other value opens
 * MovieDetailsActivity. Both branches first read the adapter's settings and tokens. When login is
 * forced and no access token is stored, a custom toast is shown and nothing is launched.
 */
package app.ui.media2;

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
 * Keeps the adapter for its context, settingsManager and accountManager, all of which are read at
 * click time rather than at construction.
 */
public final class MediaOpenClickListener implements View.OnClickListener {
    public final int action;
    public final MediaAdapter2 adapter;
    public final Media media;

    public MediaOpenClickListener(MediaAdapter2 mediaAdapter2, Media media, int i) {
        this.action = i;
        this.adapter = mediaAdapter2;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // showMovieDialog passes 1 and so reaches the default branch; showAnimeDialog passes 0 and
        // reaches the series branch.
        switch (this.action) {
            case 0:
                MediaAdapter2 mediaAdapter2 = this.adapter;
                Media media = this.media;
                // Blocks only when forceLogin is exactly 1 and the access token is null. With any
                // other forceLogin value, the screen opens even without a token.
                if (mediaAdapter2.settingsManager.loadConfig().getForceLogin() == 1 && mediaAdapter2.accountManager.loadTokens().getAccessToken() == null) {
                    View inflate = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // The toast is built on the application context and carries the inflated
                    // custom_toast view with the sign-in message. Duration 1 is Toast.LENGTH_LONG.
                    Toast toast = new Toast(mediaAdapter2.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(mediaAdapter2.context, SerieDetailsActivity.class);
                // The Media goes under the "movie" key in both branches, so both detail screens
                // read the same extra.
                intent.putExtra("movie", media);
                mediaAdapter2.context.startActivity(intent);
                // Called after startActivity so the transition applies to the launch just made.
                ActivityNavigator.applyTransition(mediaAdapter2.context);
                return;
            default:
                MediaAdapter2 mediaAdapter22 = this.adapter;
                Media media2 = this.media;
                if (mediaAdapter22.settingsManager.loadConfig().getForceLogin() == 1 && mediaAdapter22.accountManager.loadTokens().getAccessToken() == null) {
                    View inflate2 = LayoutInflater.from(mediaAdapter22.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast2 = new Toast(mediaAdapter22.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                    return;
                }
                Intent intent2 = new Intent(mediaAdapter22.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaAdapter22.context.startActivity(intent2);
                ActivityNavigator.applyTransition(mediaAdapter22.context);
                return;
        }
    }
}
