/*
 * Opens a title's details screen from a MediaAdapter dialog after a sign-in check. When the
 * settings require login and no access token is stored, a custom toast asks the user to sign in
 * and nothing opens. Otherwise the Media goes as the movie extra to the chosen details activity,
 * followed by the navigator's transition.
 */
package app.clicklisteners;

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
 * The MediaAdapter counterpart of the dialog details button (as MediaDetailsListener is for
 * MediaAdapter3). Kind 0 opens series details; any other kind opens movie details. Both are gated
 * on login.
 */
public final class SerieDialogPlayListener implements View.OnClickListener {

    public final int action;
    public final MediaAdapter host;
    public final Media media;

    public SerieDialogPlayListener(MediaAdapter host, Media media, int action) {
        this.action = action;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Both conditions are needed: with loginRequired other than 1, or with a token present,
        // the click goes straight to the details screen.
        if (host.settingsProvider.getSettings().getLoginRequired() == 1 && host.itemClickHandler.loadTokens().getAccessToken() == null) {
            View layout = LayoutInflater.from(host.context).inflate(R.layout.custom_toast, null, true);
            ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
            Toast toast = new Toast(host.context.getApplicationContext());
            // Bottom gravity with a y offset of 200 pixels lifts the toast above the screen's
            // lower edge.
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        Intent intent = new Intent(host.context, action == 0 ? SerieDetailsActivity.class : MovieDetailsActivity.class);
        // Both screens read the same movie extra, whichever class was chosen.
        intent.putExtra("movie", media);
        host.context.startActivity(intent);
        // Called after startActivity so the transition applies to the screen just started.
        ActivityNavigator.animateTransition(host.context);
    }
}
