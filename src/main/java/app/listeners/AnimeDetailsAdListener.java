/*
 * Ad listener for the anime details screen; its constructor drops the activity argument and its
 * load-failure callback does nothing.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsAdListener extends AdListener {

    public AnimeDetailsAdListener(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
