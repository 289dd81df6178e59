/*
 * Plays a selected episode when a Vungle ad ends, passing the holder, item, position and context
 * captured at construction to playSelected. Only the three-argument onAdEnd acts; the one-argument
 * onAdEnd and the other progress events are empty.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayEndCallback implements PlayAdCallback {

    public final PlayerEpisodesAdapter.EpisodeViewHolder callback;
    public final EpisodeItem item;
    public final int position;
    public final Context context;

    public PlayEndCallback(PlayerEpisodesAdapter.EpisodeViewHolder callback, EpisodeItem item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs whatever the completed and call-to-action flags say, so a skipped ad still plays
        // the episode.
        callback.playSelected(item, position, context);
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    /**
     * An error shows the ad-failed dialog, so an ad that fails to play never starts the episode
     * from here.
     */
    @Override
    public void onError(String id, VungleException exception) {
        DialogHelper.showAdFailedDialog(context);
    }

}
