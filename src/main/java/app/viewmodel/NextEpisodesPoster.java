package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands a loaded answer (the next episodes) to the view model's live data, for the player to observe.
 */
public final class NextEpisodesPoster implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public NextEpisodesPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
