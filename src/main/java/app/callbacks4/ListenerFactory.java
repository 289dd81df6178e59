/*
 * Eleven shared constants cover several callback and factory roles, and the int type chosen at
 * construction decides which branch each type-dependent method takes. accept, both
 * createExtractors methods and fromBundle switch on type; a(), createProgressiveMediaExtractor,
 * createTracker and onAdRevenuePaid act the same for every instance. Each switch names one or two
 * values and sends all others to its default branch. Callers must pass an argument of the class
 * the chosen branch casts to, or a ClassCastException follows.
 */
package app.callbacks4;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;


import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * Shared implementation of several callback and factory interfaces; {@link #type} selects the
 * behaviour of the methods that depend on it.
 */
public final class ListenerFactory implements io.reactivex.functions.Consumer, MaxAdRevenueListener, com.criteo.publisher.s_2.a_2,
        Bundleable.Creator, Consumer, ExtractorsFactory, ChunkExtractor.Factory, HlsPlaylistTracker.Factory {

    /**
     * The constant names do not gate any method: every constant whose type is not 1, 4, 5 or 7
     * takes the default branch of every switch, so SESSION_FACTORY, for example, dispatches
     * drmKeysLoaded from accept, builds TS extractors and restores a VideoSize from a bundle.
     */
    public static final ListenerFactory ERROR_LOGGER = new ListenerFactory(1);
    public static final ListenerFactory DRM_DISPATCHER = new ListenerFactory(2);
    public static final ListenerFactory SESSION_FACTORY = new ListenerFactory(3);
    public static final ListenerFactory BUNDLE_RATING_FACTORY = new ListenerFactory(4);
    public static final ListenerFactory TIMELINE_WINDOW_FACTORY = new ListenerFactory(5);
    public static final ListenerFactory VIDEO_SIZE_FACTORY = new ListenerFactory(6);
    public static final ListenerFactory MP3_EXTRACTOR_FACTORY = new ListenerFactory(7);
    public static final ListenerFactory TS_EXTRACTOR_FACTORY = new ListenerFactory(8);
    public static final ListenerFactory HLS_TRACKER_FACTORY = new ListenerFactory(9);
    public static final ListenerFactory CHUNK_EXTRACTOR_FACTORY = new ListenerFactory(10);
    public static final ListenerFactory AD_REVENUE_FACTORY = new ListenerFactory(11);
    /**
     * Fixed at construction; any int is accepted, and values no case names select the default
     * branches.
     */
    public final int type;

    public ListenerFactory(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        // Type 1 treats the argument as a Throwable and logs its full stack trace; every other
        // type treats it as a DRM event dispatcher and reports that keys were loaded.
        switch (type) {
            case 1: {
                Throwable error = (Throwable) object;

                String stackTraceString = Log.getStackTraceString(error);
                Logger.instance.error(stackTraceString);
            }
            // Without this break the logged Throwable would fall through into the default branch
            // and fail the cast to EventDispatcher with a ClassCastException.
            break;
            default: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) object;

                dispatcher.drmKeysLoaded();
            }
        }
    }

    /**
     * Ignores type and returns whatever the static A1() on s_2 gives.
     */
    @Override
    public Object a() {
        return com.criteo.publisher.s_2.A1();
    }

    @Override
    public Extractor[] createExtractors() {
        // Type 7 returns the MP3 extractor set; any other type, including TS_EXTRACTOR_FACTORY's
        // 8, returns the TS set.
        switch (type) {
            case 7: {
                return Mp3Extractor.FACTORY.createExtractors();
            }
            default: {
                return TsExtractor.FACTORY.createExtractors();
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches call the interface default, which in ExoPlayer falls back to the
        // no-argument createExtractors(), so the uri and response headers do not change the choice
        // and type acts only through that method.
        switch (type) {
            case 7: {
                return ExtractorsFactory.super.createExtractors(uri, map);
            }
            default: {
                return ExtractorsFactory.super.createExtractors(uri, map);
            }
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat, boolean enableEventMessageTrack, List muxedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        // Every type delegates to the library's bundled chunk extractor factory, passing all
        // arguments through unchanged.
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, representationFormat, enableEventMessageTrack, muxedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Each call builds a new DefaultHlsPlaylistTracker from the three given collaborators,
        // whatever the type.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Type 4 restores a PercentageRating, type 5 a Timeline.Window, and every other type a
        // VideoSize; the bundle must hold what that class's creator expects.
        switch (type) {
            case 4: {
                return PercentageRating.CREATOR.fromBundle(bundle);
            }
            case 5: {
                return Timeline.Window.CREATOR.fromBundle(bundle);
            }
            default: {
                return VideoSize.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Revenue events are ignored.
    }
}
