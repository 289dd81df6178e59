/*
 * A Vungle load callback that ignores the activity passed to its constructor. Its load and error
 * events do nothing, so loading has no visible effect.
 */
package ads;

import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeVungleLoadListener implements LoadAdCallback {
    public EpisodeVungleLoadListener(EpisodeDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }
}
