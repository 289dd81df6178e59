/*
 * Resumes playback once an ad closes: the constructor stores the details activity, a history entry
 * and a media item, and onAdClosed passes the last two to the activity's playHistory.
 */
package ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public final class AdClosedListener implements OnAdClosed {
  public final SerieDetailsActivity activity;
  public final History history;
  public final Media media;

  @Override
  public final void onAdClosed() {
    activity.playHistory(history, media);
  }

  public AdClosedListener(SerieDetailsActivity activity, History history, Media media) {
    this.activity = activity;
    this.history = history;
    this.media = media;
  }

}
