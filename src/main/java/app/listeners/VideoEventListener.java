/*
 * Serves two separate callback interfaces through three untyped fields, whose meaning depends on
 * which callback is used. As a video listener, completion resumes playback in AnimeDetailsActivity
 * from a History entry for a Media. As a ListenerSet event, it passes event time, format and
 * decoder reuse evaluation to each analytics listener's onVideoInputFormatChanged.
 */
package app.listeners;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoEventListener implements VideoListener, ListenerSet.Event {

    /**
     * Must be an AnimeDetailsActivity for onVideoCompleted or an EventTime for invoke; any other
     * class throws ClassCastException in that callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public VideoEventListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onVideoCompleted() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
        activity.playFromHistory((History) second, (Media) third);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) first, (Format) second, (DecoderReuseEvaluation) third);
    }
}
