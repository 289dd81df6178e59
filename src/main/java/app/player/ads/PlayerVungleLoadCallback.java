/*
 * Receives Vungle ad load results for the main player; the constructor and both callbacks have
 * empty bodies, so neither a load nor an error triggers anything.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayerVungleLoadCallback implements LoadAdCallback {

    public PlayerVungleLoadCallback(EasyPlexMainPlayer player) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
