/*
 * Carries one ExoPlayer load-start event to analytics listeners. The constructor stores the event
 * time, the load info and the media load data, and invoke passes all three to each listener's
 * onLoadStarted.
 */
package app.callbacks4;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventHandler implements ListenerSet.Event {
    public final Object eventTime;
    public final Object loadInfo;
    public final Object mediaData;

    /**
     * The fields are typed as Object and cast only in invoke, so an argument of the wrong type
     * fails with ClassCastException when the event is dispatched, not here.
     */
    public AnalyticsEventHandler(Object eventTime, Object loadInfo, Object mediaData) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted((AnalyticsListener.EventTime) this.eventTime, (LoadEventInfo) this.loadInfo, (MediaLoadData) this.mediaData);
    }
}
