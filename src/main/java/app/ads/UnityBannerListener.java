/*
 * Ties the Unity Ads banner to the activity's toolbar layout: it is shown and logged on load,
 * logged and hidden on failure, and the banner view is destroyed when a tap leaves the app.
 */
package app.ads;

import android.view.View;

import com.garvara.tv.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger;

public class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.toolbarLayout.setVisibility(View.VISIBLE);
        Object[] objArr2 = new Object[0];
        Logger.instance.debug("ready", objArr2);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Object[] objArr = new Object[]{bannerErrorInfo};
        // The error info is a format argument, so its string form follows "Banner Error" directly.
        Logger.instance.debug("Banner Error%s", objArr);
        activity.binding.toolbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }
}
