/*
 * Reactive observer that acts on the first result of a fetched HomeFeed. If that result has no
 * videos, it shows the sources-unavailable dialog. When quality selection is on, it offers one
 * dialog item per video. Otherwise it picks embed, alternate-source or direct-link playback from
 * the episode's own flags. Completion, errors and subscription are ignored, so a failed fetch
 * shows nothing.
 */
package app.ui.dialogs;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.feed.HomeFeed;
import app.listeners.StreamChoiceListener;
import io.reactivex.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class EpisodeSourceObserver implements Observer<HomeFeed> {
    public final EpisodeNavigator.AdNetworkHandler owner;
    public final LatestEpisodes episode;
    public final EpisodeNavigator.AdNetworkHandler presenter;
    public final String link;

    /**
     * owner and presenter are the same object, so either field reaches the same navigator and
     * settings.
     */
    public EpisodeSourceObserver(EpisodeNavigator.AdNetworkHandler presenter, LatestEpisodes episode, String link) {
        this.presenter = presenter;
        this.owner = presenter;
        this.episode = episode;
        this.link = link;

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull HomeFeed source) {
        // Only the first result is examined. A null or empty video list both lead to the
        // unavailable dialog.
        if (source.getResults().get(0).getVideos() == null || source.getResults().get(0).getVideos().isEmpty()) {
            DialogHelper.showSourcesUnavailable(presenter.navigator.context);
        } else {
            // The quality picker appears only when the setting equals exactly 1. Any other value
            // goes straight to playback.
            if (presenter.navigator.settings.getSettings().getSourceQualityEnabled() == 1) {
                // There is one label per video, by index. For example, three videos with qualities
                // 360, 720 and 1080 give the items "360", "720" and "1080".
                String[] stringArray = new String[source.getResults().get(0).getVideos().size()];
                for (int i = 0; i < source.getResults().get(0).getVideos().size(); i++) {
                    stringArray[i] = String.valueOf(source.getResults().get(0).getVideos().get(i).getQuality());
                }
                AlertDialog.Builder sourcequalityDialog = new AlertDialog.Builder(presenter.navigator.context,R.style.MyAlertDialogTheme);
                sourcequalityDialog.setTitle(R.string.source_quality);
                sourcequalityDialog.setCancelable(true);
                // The listener is given this observer, the episode and the whole feed, so it can
                // map a tapped index back to a video.
                StreamChoiceListener choiceListener = new StreamChoiceListener(this, episode, source, 1);
                sourcequalityDialog.setItems(stringArray, choiceListener);
                sourcequalityDialog.show();
            } else {
                // Embed is a string flag compared with "1". The embed player receives the link
                // given to the constructor, not the episode's own link.
                if (episode.getEmbed().equals("1")) {
                    Intent playerIframe = new Intent(presenter.navigator.context, EmbedActivity.class);
                    playerIframe.putExtra("link", link);
                    presenter.navigator.context.startActivity(playerIframe);
                } else {
                    // Otherwise, an alternate-source flag of 1 takes precedence over playing the
                    // episode's direct link.
                    if (episode.getAltSource() == 1) {
                        EpisodeNavigator.AdNetworkHandler.playAltSource(presenter, episode);
                    } else {
                        EpisodeNavigator.AdNetworkHandler.playLink(presenter, episode, episode.getLink());
                    }

                }
            }
        }
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

}
