/*
 * Google Mobile Ads listener that collapses the movie screen's ad container when an ad fails to
 * load.
 */
package app.moviedetails.listeners;

import android.view.View;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class MovieAdListener extends AdListener {

    public final MovieDetailsActivity activity;

    public MovieAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        // GONE removes the container from layout, so no blank space remains where the ad would be.
        activity.binding.adContainer.setVisibility(View.GONE);
    }
}
