/*
 * Receives Vungle ad load results for the player activity; the constructor, the load callback and
 * the error callback all have empty bodies, so nothing reacts to either outcome.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class ActivityVungleLoadCallback implements LoadAdCallback {

    public ActivityVungleLoadCallback(EasyPlexPlayerActivity player) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
