/*
 * Vungle load callback whose methods are all empty, so neither a load nor its failure has any
 * effect. The player passed to the constructor is not kept.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdLoadListener implements LoadAdCallback {

    public VungleAdLoadListener(EasyPlexMainPlayer player) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
