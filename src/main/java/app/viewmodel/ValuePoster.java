/*
 * A Consumer that forwards each value it receives into one MutableLiveData. The kind picks the
 * expected type: 0 GenresByID, 1 ExpiryResponse, 2 HomeFeed, 3 Credits, 4 MediaLink, 5 Report, and
 * any other value AdLink.
 */
package app.viewmodel;

import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.report.Report;

import app.feed.HomeFeed;
import credits.Credits;
import app.status.ExpiryResponse;
import io.reactivex.functions.Consumer;
import app.episode.MediaLink;
import model.AdLink;

// Hands a value to the LiveData; the kind selects the value type and how it is delivered
public final class ValuePoster implements Consumer {
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;

    public ValuePoster(androidx.lifecycle.MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 5 use postValue, which works from any thread but sets the value later on the
        // main thread, so quick successive posts can collapse into the last one. The default
        // branch uses setValue, which must run on the main thread and takes effect at once.
        switch (this.kind) {
            case 0:
                // Each cast only checks the type: a value of the wrong type throws
                // ClassCastException, while null passes.
                liveData.postValue((GenresByID) obj);
                return;
            case 1:
                liveData.postValue((ExpiryResponse) obj);
                return;
            case 2:
                liveData.postValue((HomeFeed) obj);
                return;
            case 3:
                liveData.postValue((Credits) obj);
                return;
            case 4:
                liveData.postValue((MediaLink) obj);
                return;
            case 5:
                liveData.postValue((Report) obj);
                return;
            default:
                liveData.setValue((AdLink) obj);
                return;
        }
    }
}
