/*
 * A Vungle load callback that ignores both the successful load and the error, and it keeps nothing
 * from its constructor argument.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadCallback implements LoadAdCallback {
    public AdLoadCallback(FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
