/*
 * Start.io ad listener for the details flow. It shows the ad stored in adConstants.startAppAd once
 * the ad arrives. If no ad can be received, it shows the cant_show toast instead.
 */
package app.details;

import android.widget.Toast;

import com.garvara.tv.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final AdConstants.HistoryRemover owner;

    public StartAppAdListener(AdConstants.HistoryRemover owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The stored startAppAd is shown, not the Ad argument.
        owner.adConstants.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The toast uses the owner's context and does not start any other flow.
        Toast.makeText(owner.adConstants.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
