/*
 * Facebook Audience Network ad listener whose callbacks all do nothing. The constructor ignores
 * the activity it is given, so loads, clicks, impressions and errors trigger no app behaviour.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookAdListener implements AdListener {
    public FacebookAdListener(SerieDetailsActivity activity) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
