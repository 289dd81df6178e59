/*
 * Posts each value an RxJava stream emits into one MutableLiveData, casting it first by index: 0
 * WatchStatus, 1 Cast, 2 Media, and any other index HomeFeed. postValue hands the value to the
 * main thread, so accept may run on any thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.status.WatchStatus;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;

public final class CastPoster implements Consumer {
    public CastPoster(MutableLiveData liveData, int index) {
        this.liveData = liveData;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // A value whose type does not match the index fails its cast with ClassCastException
        // inside accept, and nothing is posted.
        switch (this.index) {
            case 0:
                this.liveData.postValue((WatchStatus) obj);
                return;
            case 1:
                this.liveData.postValue((Cast) obj);
                return;
            case 2:
                this.liveData.postValue((Media) obj);
                return;
            default:
                this.liveData.postValue((HomeFeed) obj);
        }
    }

    public final MutableLiveData liveData;
    public final int index;
}
