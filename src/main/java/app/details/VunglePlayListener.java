/*
 * Vungle playback callback that grants the reward for the stored history entry when the
 * three-argument onAdEnd fires. It then requests another ad for the placement named in settings,
 * so one can be ready for the next request. The one-argument onAdEnd and every other event,
 * onAdRewarded included, do nothing.
 */
package app.details;

import com.garvara.tv.data.local.entity.History;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final History history;
    public final AdConstants.HistoryRemover owner;

    public VunglePlayListener(AdConstants.HistoryRemover owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b2) {
        // The reward is granted before the reload starts, so the reload does not affect whether
        // onRewarded runs.
        owner.onRewarded(history);
        // The anonymous callback ignores both a successful load and a failure, so a failed reload
        // is silent.
        Vungle.loadAd(owner.owner.settings.get().getVunglePlacement(), new LoadAdCallback() {
            public void onAdLoad(String s) {

            }

            public void onError(String s, VungleException e) {

            }
        });

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
