/*
 * Shows the activity's Appodeal banner view once Appodeal reports a loaded banner; load failures,
 * show failures, clicks, shows and expiry are ignored, so this class changes the view's visibility
 * only on load.
 */
package app.ads;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.garvara.tv.ui.base.BaseActivity;

public class AppodealBannerListener implements BannerCallbacks {
    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean precache) {
        // Neither the height nor the precache flag is consulted.
        activity.binding.appodealBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
