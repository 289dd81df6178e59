package app.ui.dialogs;

import android.widget.Toast;

import com.garvara.tv.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Reacts to StartApp ad callbacks. When the ad loads successfully,
 * it is displayed immediately. When loading fails, a toast informs the user that
 * the ad could not be shown.
 */
public class StartAppAdListener2 implements AdEventListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public StartAppAdListener2(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
       // Shows the outer adapter's startAppAd as soon as loading succeeds.
       owner.outer.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Only a short toast is shown. Nothing here retries loading.
        Toast.makeText(owner.outer.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
