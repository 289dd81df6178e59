/*
 * Vungle load callback for the series screen; both the success and error events have empty bodies,
 * and the activity argument is not kept.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
