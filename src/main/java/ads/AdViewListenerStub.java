/*
 * Fulfils the MaxAdViewAdListener interface with no behavior: the constructor ignores its activity
 * argument and every callback body is empty, so ad loads, load or display failures, clicks,
 * expansion and hiding are all silently dropped.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public class AdViewListenerStub implements MaxAdViewAdListener {
  public AdViewListenerStub(SerieDetailsActivity activity) {

  }

  @Override
  public void onAdLoaded(MaxAd ad) {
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

  @Override
  public void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public void onAdExpanded(MaxAd ad) {
  }

  @Override
  public void onAdHidden(MaxAd ad) {
  }

  @Override
  public void onAdCollapsed(MaxAd ad) {
  }
}
