package app.callbacks4;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds one load event's time, load info and load data, and replays them to each listener the set
 * dispatches to. Each field must hold its cast type, or invoke throws ClassCastException.
 */
public final class AnalyticsEventHandler implements ListenerSet.Event {
    public final Object eventTime;
    public final Object loadInfo;
    public final Object mediaData;

    public AnalyticsEventHandler(Object obj, Object obj2, Object obj3) {
        this.eventTime = obj;
        this.loadInfo = obj2;
        this.mediaData = obj3;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted((AnalyticsListener.EventTime) this.eventTime, (LoadEventInfo) this.loadInfo, (MediaLoadData) this.mediaData);
    }
}
