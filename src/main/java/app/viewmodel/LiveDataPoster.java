/*
 * RxJava consumer that stores each received value in one MutableLiveData after a cast chosen by
 * kind. Kind 0 is Credits, kinds 1 and 2 are UserProfile, 3 is Resume, 4 is Media, 5 is OrderEntry
 * and any other kind is Upcoming.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.upcoming.Upcoming;

import app.scraper.OrderEntry;
import credits.Credits;
import io.reactivex.functions.Consumer;
import user.UserProfile;

public final class LiveDataPoster implements Consumer {
  public final MutableLiveData liveData;

  public final int kind;

  public LiveDataPoster(MutableLiveData liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object payload) {
    switch (this.kind) {
      case 0: liveData.postValue((Credits) payload); break;
      case 1: liveData.postValue((UserProfile) payload); break;
      case 2: liveData.postValue((UserProfile) payload); break;
      case 3: liveData.postValue((Resume) payload); break;
      case 4: liveData.postValue((Media) payload); break;
      // setValue updates at once and must run on the main thread. The other kinds use postValue,
      // which may be called from any thread.
      case 5: liveData.setValue((OrderEntry) payload); break;
      default: liveData.postValue((Upcoming) payload);
    }
  }
}
