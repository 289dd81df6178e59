/*
 * RxJava consumer that posts each received value to one MutableLiveData after a cast chosen by
 * kind: 1 Suggest, 2 GenresByID, 3 MediaLink, any other HomeFeed. postValue hands the value to the
 * main thread, so accept can run on any thread. If several posts arrive before the main thread
 * runs, observers see only the last.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.model.suggestions.Suggest;

import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.episode.MediaLink;
import user.UserProfile;

public final class LiveDataConsumer implements Consumer {
  public final MutableLiveData liveData;

  public final int kind;

  public LiveDataConsumer(MutableLiveData liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object payload) {
    MutableLiveData target;
    Object value;
    switch (this.kind) {
      case 1:
        target = this.liveData;
        value = (Suggest) payload;
        break;
      case 2:
        target = this.liveData;
        value = (com.garvara.tv.data.model.genres.GenresByID) payload;
        break;
      case 3:
        target = this.liveData;
        value = (MediaLink) payload;
        break;
      default:
        target = this.liveData;
        value = (HomeFeed) payload;
    }
    // A value of the wrong type fails the cast above with ClassCastException before anything is
    // posted.
    target.postValue(value);
  }
}
