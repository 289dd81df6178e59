/*
 * Vungle load callback whose methods do nothing. The constructor drops the activity, so load
 * success and load failure are both ignored.
 */
package ads;

import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(EpisodeDetailsActivity activity) {}

    @Override
    public void onAdLoad(String placementReferenceId) {}

    @Override
    public void onError(String placementReferenceId, VungleException exception) {}
}
