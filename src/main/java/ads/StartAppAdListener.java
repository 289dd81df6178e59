/*
 * Shows the season adapter's stored ad as soon as a load succeeds, and shows the ad-failed dialog
 * over the adapter's context when the load fails.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final SeasonsAdapter.SeasonViewHolder host;

    public StartAppAdListener(SeasonsAdapter.SeasonViewHolder host) {
        this.host = host;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the adapter's startAppAd field, not the Ad passed to the callback.
        host.adapter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdFailedDialog(host.adapter.context);
    }
}
