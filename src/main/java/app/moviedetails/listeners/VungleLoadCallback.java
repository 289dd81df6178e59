/*
 * Vungle load callback with empty bodies: a successful load and a load error both leave the app
 * unchanged, and the Activity argument is not stored.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(MovieDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
