/*
 * RxJava consumer that posts each received value to one MutableLiveData after a cast chosen by
 * kind: 0 Media, 1 WatchStatus, 2 Report, 4 AppConfig, any other HomeFeed. A value of the wrong
 * type fails the cast with ClassCastException before anything is posted.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.report.Report;

import app.config.AppConfig;
import app.feed.HomeFeed;
import io.reactivex.functions.Consumer;
import app.status.WatchStatus;

public final class MediaLiveDataConsumer implements Consumer {
  public final MutableLiveData liveData;

  public final int kind;

  public MediaLiveDataConsumer(MutableLiveData liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object payload) {
    MutableLiveData target;
    Object value;
    switch (this.kind) {
      case 0:
        target = this.liveData;
        value = (Media) payload;
        break;
      case 1:
        target = this.liveData;
        value = (WatchStatus) payload;
        break;
      case 2:
        target = this.liveData;
        value = (Report) payload;
        break;
      case 4:
        target = this.liveData;
        value = (AppConfig) payload;
        break;
      // Kind 3 has no case of its own and lands here, casting to HomeFeed, as do negative kinds
      // and kinds above 4.
      default:
        target = this.liveData;
        value = (HomeFeed) payload;
    }
    target.postValue(value);
  }
}
