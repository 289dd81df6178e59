/*
 * Google Mobile Ads listener for the series screen; its only override, the load-failure callback,
 * has an empty body, and the constructor keeps no reference to the activity.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class DetailsAdListener extends AdListener {
    public DetailsAdListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

    }
}
