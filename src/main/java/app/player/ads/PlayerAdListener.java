package app.player.ads;

import app.feed.HomeFeed;
import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Starts the episode at index as soon as the ad is displayed, not when it closes. The hidden and
 * clicked callbacks do nothing; an ad not displayed shows the ad-failed dialog.
 */
public class PlayerAdListener implements AdDisplayListener {


    public final EasyPlexMainPlayer player;
    public final HomeFeed playlist;
    public final int index;

    public PlayerAdListener(EasyPlexMainPlayer player, HomeFeed playlist, int index) {
        this.player = player;
        this.playlist = playlist;
        this.index = index;
    }




    @Override
    public void adDisplayed(Ad ad) {
        // Source type "1" takes the series path. Every other value takes the anime path.
        if (((PlayerController) player.getPlayerController()).getSourceType().equals("1")) {
            player.playSeriesEpisode(playlist, index);
        } else {
            player.playAnimeEpisode(playlist, index);
        }
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        DialogHelper.showAdFailedDialog(player);

    }




    @Override
    public void adClicked(Ad ad) {

    }



}
