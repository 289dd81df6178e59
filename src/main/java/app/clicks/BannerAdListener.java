/*
 * Banner ad callbacks from Google Mobile Ads that keep nothing from the fragment and ignore load
 * failures.
 */
package app.clicks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class BannerAdListener extends AdListener {
    public BannerAdListener(HomeFragment fragment) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
