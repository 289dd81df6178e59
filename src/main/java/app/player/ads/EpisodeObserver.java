/*
 * Handles lifecycle observer updates for the player, with the constructor's kind choosing the
 * branch. Kind 0 takes a Media and fills the quality list with its media links. Any other kind
 * takes a HomeFeed and either schedules a countdown to the next episode or cancels any countdown
 * and goes back when on the last episode. Both branches write shared player fields
 * (qualityAdapter, countDownTimer), so the player's binding, settings and selection listener must
 * exist before an update arrives.
 */
package app.player.ads;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.episode.MediaLink;
import ads2.ItemSelectionListener;
import ads2.QualityListAdapter;
import app.player.PlayerController;
import app.feed.HomeFeed;
import storage.ConfigPrefs;

import java.util.List;

public final class EpisodeObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public EpisodeObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Media media = (Media) obj;
                easyPlexMainPlayer.binding.qualitiesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.qualitiesRecyclerView.setHasFixedSize(true);
                QualityListAdapter adapter = new QualityListAdapter();
                easyPlexMainPlayer.qualityAdapter = adapter;
                List<MediaLink> mediaLinks = media.getMediaLinks();
                ItemSelectionListener clickListener = easyPlexMainPlayer.itemSelectionListener;
                ConfigPrefs settingsManager = easyPlexMainPlayer.settingsManager;
                adapter.qualities = mediaLinks;
                adapter.resourceProvider = settingsManager;
                adapter.context = easyPlexMainPlayer;
                adapter.notifyDataSetChanged();
                adapter.playerHandler = clickListener;
                easyPlexMainPlayer.binding.qualitiesRecyclerView.setAdapter(easyPlexMainPlayer.qualityAdapter);
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer2 = this.player;
                HomeFeed homeFeed = (HomeFeed) obj;
                // The progress state is compared with the last episode index. With 5 episodes that
                // index is 4: any other value schedules a countdown, while 4 cancels the timer and
                // leaves.
                if (((PlayerController) easyPlexMainPlayer2.
                        getPlayerController()).progressState.get() != homeFeed.getEpisodes().size() - 1) {
                    // A match on the last episode has no episode after it to count down to.
                    for (int i = 0; i < homeFeed.getEpisodes().size() - 1; i++) {
                        // The first episode whose stream quality equals the controller's gets a
                        // timer aimed at index i + 1. If none matches, no timer starts.
                        if (((PlayerController) easyPlexMainPlayer2.getPlayerController()).getStreamQuality().equals(homeFeed.getEpisodes().get(i).getStreamQuality())) {
                            // The configured delay is scaled by 1000 to milliseconds and ticks
                            // once a second. For example, a delay of 10 gives 10000 ms and ten
                            // ticks.
                            easyPlexMainPlayer2.countDownTimer = new EpisodeCountdownTimer(easyPlexMainPlayer2, 1000L * easyPlexMainPlayer2.settingsManager.loadConfig().getNextEpisodeDelay(),
                                    1000L, homeFeed, i + 1).start();
                            break;
                        }
                    }
                    return;
                }
                // The pending countdown is cancelled and cleared before going back, so it cannot
                // fire afterwards.
                CountDownTimer countDownTimer = easyPlexMainPlayer2.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer2.countDownTimer = null;
                }
                easyPlexMainPlayer2.onBackPressed();
                return;
        }
    }
}
