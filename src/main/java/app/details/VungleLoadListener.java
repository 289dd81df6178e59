/*
 * Vungle load callback whose success and error handlers do nothing; the constructor does not keep
 * the owner it receives.
 */
package app.details;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(AdConstants.HistoryRemover owner) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
