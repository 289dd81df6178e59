/*
 * Shows the ad network's error message as a short toast over the movie details activity; a null
 * message appears as the text "null".
 */
package app.moviedetails.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public final class AdErrorListener implements OnAdError {
    public final MovieDetailsActivity activity;

    @Override
    public final void adError(String s) {
        Toast.makeText(this.activity, "" + s, Toast.LENGTH_SHORT).show();
    }

    public AdErrorListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
