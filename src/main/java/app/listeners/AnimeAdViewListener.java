/*
 * Receives banner ad-view events from the AppLovin MAX SDK for the anime details screen: load and
 * load failure, display and display failure, click, hide, expand and collapse. Every callback body
 * is empty, so none of these events changes any state.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

public class AnimeAdViewListener implements MaxAdViewAdListener {

    public AnimeAdViewListener(final AnimeDetailsActivity activity) {

    }


    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
