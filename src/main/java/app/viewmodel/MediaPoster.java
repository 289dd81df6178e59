/*
 * A Consumer that posts every value it receives onto one LiveData. postValue lets it be called
 * from any thread, and accept never reads kind.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands a loaded answer (media details, genres, subtitles, seasons, ...) to the view model's live data, for the player to observe.
 */
public final class MediaPoster implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public MediaPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
