/*
 * Load callback for the series details screen that ignores its activity argument and does nothing
 * on either a successful load or an error.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback2 implements LoadAdCallback {

    public VungleLoadCallback2(SerieDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
