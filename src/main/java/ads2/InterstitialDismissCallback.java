/*
 * Resumes episode playback after a Google Mobile Ads interstitial is dismissed. It clears the
 * stored ad and calls playSelected with the media, position and context captured by the load
 * callback that created it.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class InterstitialDismissCallback extends FullScreenContentCallback
{
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback load)
    {
        this.owner = load;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        this.owner.owner.adsHelper.interstitialAd = null;
        Logger.instance.log("The ad was dismissed.", new Object[0]);
        this.owner.owner.playSelected(this.owner.media, this.owner.position, this.owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        Logger.instance.log("The ad was shown.", new Object[0]);
    }

}
