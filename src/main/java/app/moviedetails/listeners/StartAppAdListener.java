/*
 * Shows the activity's StartApp ad as soon as it arrives. A failed load is ignored, so nothing is
 * shown and nothing retries.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;
    public StartAppAdListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The ad argument is not used; the activity's startAppAd field is shown instead.
        this.activity.startAppAd.showAd();
    }



    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
