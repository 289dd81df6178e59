package viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands the loaded answer (an anime season (its episodes)) to the player view model's live data, for the player to observe.
 */
public final class AnimeResultConsumer implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public AnimeResultConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
