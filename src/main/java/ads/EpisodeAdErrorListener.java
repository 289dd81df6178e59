/*
 * AppNext error callback that shows the SDK's error text in a short toast over the episode details
 * activity; no playback or retry follows the error.
 */
package ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdErrorListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adError(String err) {
        Toast.makeText(activity, "" + err, Toast.LENGTH_SHORT).show();
    }
}
