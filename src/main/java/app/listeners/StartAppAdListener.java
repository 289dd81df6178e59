/*
 * Shows the StartApp ad held by a comments row's adapter once it loads, and shows an error dialog
 * on that adapter's context if loading fails.
 */
package app.listeners;

import com.garvara.tv.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final CommentsFragment.CommentsHolder owner;

    public StartAppAdListener(CommentsFragment.CommentsHolder o) {
        owner = o;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.adapter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showErrorDialog(owner.adapter.context);
    }
}
