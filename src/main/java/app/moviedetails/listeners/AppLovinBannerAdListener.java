/*
 * AppLovin MAX banner listener whose callbacks all have empty bodies, so load, display, hide,
 * click, expand and collapse events and both kinds of failure cause no change in the app.
 */
package app.moviedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public class AppLovinBannerAdListener implements MaxAdViewAdListener {

    /**
     * The Activity argument is accepted but not kept.
     */
    public AppLovinBannerAdListener(MovieDetailsActivity activity) {
        super();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
