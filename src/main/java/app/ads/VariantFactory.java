/*
 * Gathers several unrelated callback and factory interfaces into one class whose ten shared
 * instances differ only by their variant number. Some methods switch on that number to pick a
 * result, such as the object made by a() or the extractor family, while others ignore it; the
 * error consumer logs a throwable's stack trace, fromBundle rebuilds a Timeline, and the HLS
 * factory delegates to the MediaParser-based one.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.criteo.publisher.s_2;
import com.criteo.publisher.u_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import logging.Logger;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public final class VariantFactory implements MaxAdRevenueListener, Consumer, s_2.a_2, Bundleable.Creator, ExtractorsFactory, HlsExtractorFactory{
    public static final VariantFactory VARIANT_0 = new VariantFactory(0);
    public static final VariantFactory VARIANT_1 = new VariantFactory(1);
    public static final VariantFactory VARIANT_2 = new VariantFactory(2);
    public static final VariantFactory VARIANT_3 = new VariantFactory(3);
    public static final VariantFactory VARIANT_4 = new VariantFactory(4);
    public static final VariantFactory VARIANT_5 = new VariantFactory(5);
    public static final VariantFactory VARIANT_6 = new VariantFactory(6);
    public static final VariantFactory VARIANT_7 = new VariantFactory(7);
    public static final VariantFactory VARIANT_8 = new VariantFactory(8);
    public static final VariantFactory VARIANT_9 = new VariantFactory(9);
    /**
     * Selects behaviour in a(), createExtractors() and onAdRevenuePaid(); values no case matches
     * take the default branch.
     */
    public final int variant;

    public VariantFactory(int n) {
        this.variant = n;
    }

    @Override
    public void accept(Object arg) {
        // The cast throws ClassCastException for any argument that is not a Throwable; the full
        // stack trace text goes into the error log message.
        Throwable throwable = (Throwable)arg;
        int n = EasyPlexMainPlayer.classInit;
        Object[] objectArray = new Object[]{Log.getStackTraceString(throwable)};
        Logger.instance.error("Getting info and pieces error: %s", objectArray);
    }

    @Override
    public Object a() {
        // Variants 4 and 3 get their own objects; every other variant, including 0, 1, 2 and 5 to
        // 9, gets a new u_2 on each call.
        switch (this.variant) {
            default: {
                return new u_2();
            }
            case 4: {
                return new com.criteo.publisher.e0.c_2();
            }
            case 3: {
                return new com.criteo.publisher.n0.b_2.f_2();
            }
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws java.io.IOException {
        // All arguments pass straight through, and the variant is ignored.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public Extractor[] createExtractors() {
        // VARIANT_7 yields FLV extractors; every other instance yields ADTS extractors.
        switch (this.variant) {
            default: {
                return AdtsExtractor.FACTORY.createExtractors();
            }
            case 7: {
                return FlvExtractor.FACTORY.createExtractors();
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.variant) {
            // Both branches call the interface's default method, so the variant makes no
            // difference here.
            default: {
                return ExtractorsFactory.super.createExtractors(uri, map);
            }
            case 7: {
                return ExtractorsFactory.super.createExtractors(uri, map);
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle arg) {
        // The bundle is always decoded as a Timeline, whatever the variant.
        return Timeline.CREATOR.fromBundle(arg);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Nothing about the ad is read; variant 0 reads BaseActivity.classInit and the others
        // SerieDetailsActivity.classInit into locals.
        switch (this.variant) {
            default: {
                int n = SerieDetailsActivity.classInit;
                return;
            }
            case 0: {
                int n = BaseActivity.classInit;
            }
        }
    }
}
