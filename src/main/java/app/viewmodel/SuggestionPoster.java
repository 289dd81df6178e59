/*
 * An RxJava Consumer that posts each emitted value into its MutableLiveData after a cast chosen by
 * index: 0 Suggest, 1 ExpiryResponse, 2 Credits, 3 GenresByID, any other HomeFeed.
 * SuggestViewModel.searchSuggestions builds it with index 0 for the suggestion reply.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.suggestions.Suggest;

import app.feed.HomeFeed;
import credits.Credits;
import io.reactivex.functions.Consumer;
import app.status.ExpiryResponse;

public final class SuggestionPoster implements Consumer {
    public SuggestionPoster(MutableLiveData SEARCH_SUGGESTIONSNONE, int index) {
        this.index = index;
        this.liveData = SEARCH_SUGGESTIONSNONE;
    }
    public final int index;
    public final MutableLiveData liveData;

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                // postValue may be called off the main thread; if two values are posted before the
                // main thread runs, observers see only the last one.
                this.liveData.postValue((Suggest) obj);
                break;
            case 1:
                this.liveData.postValue((ExpiryResponse) obj);
                break;
            case 2:
                this.liveData.postValue((Credits) obj);
                break;
            case 3:
                this.liveData.postValue((GenresByID) obj);
                break;
            default:
                this.liveData.postValue((HomeFeed) obj);
                break;
        }
    }
}
