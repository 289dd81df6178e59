/*
 * An RxJava Consumer that posts each emitted value into the MutableLiveData it was built with,
 * casting it first by index: 0 HomeFeed, 1 ExpiryResponse, 3 to 5 Media, and 2 or any other index
 * GenresByID.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.status.ExpiryResponse;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.GenresByID;

public final class LiveDataPoster2 implements Consumer {
    public LiveDataPoster2(MutableLiveData home, int index) {
        this.index = index;
        this.liveData = home;
    }

    public final int index;

    public final MutableLiveData liveData;

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                this.liveData.postValue((HomeFeed) obj);
                break;
            case 1:
                this.liveData.postValue((ExpiryResponse) obj);
                break;
            // Three indexes share the Media cast; index 2 is not listed here and falls to the
            // default.
            case 3:
            case 4:
            case 5:
                this.liveData.postValue((Media) obj);
                break;
            default:
                this.liveData.postValue((GenresByID) obj);
                break;
        }
    }
}
