/*
 * Vungle load callback that receives the details activity but keeps no reference to it; a
 * successful load and an error are both ignored.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(MovieDetailsActivity movieDetailsActivity) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
