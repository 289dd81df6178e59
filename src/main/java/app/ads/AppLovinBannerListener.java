/*
 * Receives AppLovin MAX banner-view events and reacts to none of them: every load, display, hide,
 * click, expand, collapse and failure hook has an empty body.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.base.BaseActivity;

public class AppLovinBannerListener implements MaxAdViewAdListener {

    /**
     * The activity argument is not stored, so no callback here can reach the activity's views.
     */
    public AppLovinBannerListener(BaseActivity activity) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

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
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }
}
