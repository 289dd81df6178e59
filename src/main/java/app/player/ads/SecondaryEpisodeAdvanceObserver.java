/*
 * Handles a playlist emitted by an RxJava stream by either moving the player on to the next
 * episode through handleEpisodeSelection or leaving the player. onNext compares the controller's
 * current episode index and stream quality with the playlist. onError leaves through
 * onBackPressed, and the subscribe and complete callbacks do nothing.
 */
package app.player.ads;

import app.feed.HomeFeed;
import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SecondaryEpisodeAdvanceObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public SecondaryEpisodeAdvanceObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }
    @Override
    public void onNext(@NotNull Object item) {

        HomeFeed playlist = (HomeFeed) item;
        // Advances only when the current index is not the last and the controller's stream quality
        // equals that episode's quality; the && skips the lookup on the last index. With four
        // episodes, index 1 moves to 2, and index 3 leaves.
        if (((PlayerController) player.getPlayerController()).progressState.get() != playlist.getEpisodes().size() - 1
            && ((PlayerController) player.getPlayerController()).getStreamQuality()
            .equals((playlist.getEpisodes().get(((PlayerController) player.getPlayerController()).progressState.get())).getStreamQuality())) {
            int nextIndex = ((PlayerController) player.getPlayerController()).progressState.get() + 1;
            EasyPlexMainPlayer.handleEpisodeSelection(player, playlist, nextIndex);

        } else {

            player.onBackPressed();

        }


    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {
    }





}
