/*
 * An RxJava Consumer that posts each emitted value to its MutableLiveData after a cast chosen by
 * index: 0 ExpiryResponse, 1 GenresByID, any other HomeFeed. A value of the wrong type throws
 * ClassCastException from accept and is not posted.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.status.ExpiryResponse;

import com.garvara.tv.data.model.genres.GenresByID;

public final class ResultPoster implements Consumer {
    public ResultPoster(MutableLiveData supervisorJobImpl, int i) {
        this.index = i;
        this.liveData = supervisorJobImpl;
    }

    @Override
    public final void accept(Object object) {
        switch (this.index) {
            case 0:
                this.liveData.postValue((ExpiryResponse) object);
                return;
            case 1:
                this.liveData.postValue((GenresByID) object);
                return;
            default:
                this.liveData.postValue((HomeFeed) object);
                return;
        }
    }

    public final int index;
    public final MutableLiveData liveData;
}
