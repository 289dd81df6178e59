/*
 * Listens to the AdMob native ad request of the streaming details activity; only the failure
 * callback is overridden, and other events use the AdListener defaults.
 */
package streaming;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob native ad of the streaming details screen: a failed load leaves the screen as it is.
 */
public final class NativeAdListener extends AdListener {
    public final StreamingetailsActivity activity;

    public NativeAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
