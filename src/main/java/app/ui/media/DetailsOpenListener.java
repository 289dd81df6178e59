/*
 * Click handler for a search result that opens a details screen for the stored media. Kind 0 opens
 * movie details and any other kind opens series details. Both paths first apply the same login
 * gate: when the configuration forces login and no access token is stored, a custom toast is shown
 * instead of navigating. The media travels to the details screen under the "movie" extra in both
 * cases.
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

public final class DetailsOpenListener implements View.OnClickListener {
    public final SearchMediaAdapter host;
    public final Media media;
    /**
     * 0 means movie details; every other value means series details.
     */
    public final int kind;

    public DetailsOpenListener(SearchMediaAdapter host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Media item = media;
                // The gate applies only when forceLogin equals exactly 1 and the access token is
                // null; any other forceLogin value lets the user through without a token.
                if (host.config.loadConfig().getForceLogin() == 1 && host.session.loadTokens().getAccessToken() == null) {
                    // With a null root the attach flag is ignored, so the inflated layout stays
                    // detached and becomes the toast's own view.
                    View customToast = LayoutInflater.from(host.context).inflate(R.layout.custom_toast, null, true);
                    TextView toastTextView = customToast.findViewById(R.id.txtvw);
                    String message = "Ops, Entre com sua conta para acessar esse conteúdo.";
                    toastTextView.setText(message);
                    Toast toast = new Toast(host.context.getApplicationContext());
                    // Shown at the bottom of the screen, raised by a vertical offset of 200.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToast);
                    toast.show();
                } else {
                    Intent intent = new Intent(host.context, MovieDetailsActivity.class);
                    // The same "movie" key is used for series, so SerieDetailsActivity must read
                    // it under that name.
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
            // Same gate as the movie branch, differing only in the activity launched.
            default: {
                Media item = media;
                if (host.config.loadConfig().getForceLogin() == 1 && host.session.loadTokens().getAccessToken() == null) {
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
                    Intent intent = new Intent(host.context, SerieDetailsActivity.class);
                    // Key stays "movie" even though this opens series details.
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
        }
    }
}
