/*
 * Resumes an episode action after a StartApp video completes. When rewarded is true it shows the
 * stream options for the episode and its index through the season holder. Otherwise it asks
 * SeasonsAdapter to pick a stream source using the holder's outer adapter, and the index is not
 * used.
 */
package ads;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.media.EpisodeItem;

public final class VideoCompletedListener implements VideoListener {
    public final SeasonsAdapter.SeasonViewHolder parent;
    public final boolean rewarded;
    public final EpisodeItem item;
    public final int index;

    @Override
    public final void onVideoCompleted() {
        SeasonsAdapter.SeasonViewHolder seasonViewHolder = this.parent;
        boolean rewarded = this.rewarded;
        EpisodeItem episodeItem = this.item;
        int index = this.index;
        if (rewarded) {
            seasonViewHolder.showStreamOptions(episodeItem, index);
        } else {
            SeasonsAdapter.pickStreamSource(seasonViewHolder.outer, episodeItem);
        }
    }

    public VideoCompletedListener(SeasonsAdapter.SeasonViewHolder seasonViewHolder, boolean rewarded, EpisodeItem episodeItem, int i) {
        this.parent = seasonViewHolder;
        this.rewarded = rewarded;
        this.item = episodeItem;
        this.index = i;
    }
}
