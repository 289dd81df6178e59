/*
 * Starts a countdown for a media item emitted by an RxJava stream and keeps the timer on the
 * player; errors, subscription and completion are ignored.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class PlayerCountdownObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public PlayerCountdownObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(@NotNull Object item) {
        Media media = (Media) item;
        // Casting to long before multiplying keeps large second counts from overflowing int; a
        // setting of 10 gives 10000 ms with a 1000 ms interval. The result replaces any timer
        // already held in countDownTimer.
        player.countDownTimer = new MediaCountdownTimer(this, (long) player.settingsManager.getSettings().getCountdownSeconds() * 1000, 1000,
            media).start();


    }

    @Override
    public void onError(@NotNull Throwable e) {


    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {
    }





}
