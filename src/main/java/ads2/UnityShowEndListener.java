/*
 * Gates episode playback behind a Unity Ads show, holding the view holder, item, position and
 * context until the show ends and then forwarding them unchanged to playSelected. Start and click
 * events do nothing.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowEndListener implements IUnityAdsShowListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder callback;
    public final EpisodeItem item;
    public final int position;
    public final Context context;

    public UnityShowEndListener(PlayerEpisodesAdapter.EpisodeViewHolder callback,
        EpisodeItem item, int position, Context context) {
        // Stored as given with no null checks, so a null holder fails only once a show callback
        // fires.
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
            String message) {
            // The dialog uses the context given at construction.
            DialogHelper.showAdFailedDialog(context);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {}

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId,
            UnityAds.UnityAdsShowCompletionState state) {
                // Runs for any completion state, including a skipped ad; onUnityAdsShowFailure
                // shows the ad-failed dialog, so a failed show never plays the episode.
                callback.playSelected(item, position, context);
        }
}
