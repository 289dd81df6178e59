/*
 * Resumes the episode that an Appnext ad held back once the ad closes. The player controller's
 * source type selects series playback for "1" and anime playback for any other value, and both
 * paths get the same item and position.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.feed.HomeFeed;
import app.player.PlayerController;

public final class AdClosedNavigator implements OnAdClosed {

    public final EasyPlexMainPlayer player;
    public final HomeFeed item;
    public final int position;

    public AdClosedNavigator(EasyPlexMainPlayer player, HomeFeed item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        EasyPlexMainPlayer p = this.player;
        // getSourceType() must not return null, since equals is called on its result.
        if (((PlayerController) p.getPlayerController()).getSourceType().equals("1")) {
            p.playSeriesEpisode(item, position);
        } else {
            p.playAnimeEpisode(item, position);
        }
    }
}
