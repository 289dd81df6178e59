/*
 * RxJava consumer that stores each received value in one MutableLiveData, casting it by kind. A
 * value of the wrong type fails the cast with ClassCastException before anything is stored.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.report.Report;

import java.util.List;

import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.status.ExpiryResponse;

public final class ListLiveDataConsumer implements Consumer {
  public final MutableLiveData liveData;

  public final int kind;

  public ListLiveDataConsumer(MutableLiveData liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object p0) {
    switch (this.kind) {
      case 0: liveData.postValue((HomeFeed) p0); break;
      case 1: liveData.postValue((Report) p0); break;
      case 2: liveData.postValue((ExpiryResponse) p0); break;
      case 3: liveData.postValue((HomeFeed) p0); break;
      case 4: liveData.postValue((Media) p0); break;
      // Only kind 5 uses setValue, so its accept must run on the main thread; every other kind
      // uses postValue, which hands the value to the main thread.
      case 5: liveData.setValue((List) p0); break;
      // Kinds below 0 or above 5 cast to Report.
      default: liveData.postValue((Report) p0);
    }
  }
}
