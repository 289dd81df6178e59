/*
 * Provides preset stateless callbacks for many library interfaces, with the integer switcher
 * choosing the behaviour in the methods that branch on it. Fifteen shared instances cover switcher
 * values 0 through 14, and callers pick one by number; INSTANCE_TWELVE, for example, yields FLAC
 * extractors, while any other instance yields AC-4 ones. Methods that never read switcher behave
 * identically for every instance. No instance holds mutable state, so the same objects can be
 * reused across threads and callers.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Map;

import app.callbacks4.DownloadTaskManager;
import app.download.prefs.DownloadLimitsFragment;
import filters.RangeInputFilter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class OperationSwitch implements MaxAdRevenueListener, Function, Predicate,
    EditTextPreference.OnBindEditTextListener, OnVideoEnded, com.criteo.publisher.s_2.a_2,
    Bundleable.Creator, ListenerSet.IterationFinishedEvent, ExtractorsFactory, Continuation {
    /**
     * Read only by a, test, both createExtractors overloads and fromBundle. test returns the same
     * result for every value.
     */
    public final int switcher;
    public static final OperationSwitch INSTANCE_ZERO = new OperationSwitch(0);
    public static final OperationSwitch INSTANCE_ONE = new OperationSwitch(1);
    public static final OperationSwitch INSTANCE_TWO = new OperationSwitch(2);
    public static final OperationSwitch INSTANCE_THREE = new OperationSwitch(3);
    public static final OperationSwitch INSTANCE_FOUR = new OperationSwitch(4);
    public static final OperationSwitch INSTANCE_FIVE = new OperationSwitch(5);
    public static final OperationSwitch INSTANCE_SIX = new OperationSwitch(6);
    public static final OperationSwitch INSTANCE_SEVEN = new OperationSwitch(7);
    public static final OperationSwitch INSTANCE_EIGHT = new OperationSwitch(8);
    public static final OperationSwitch INSTANCE_NINE = new OperationSwitch(9);
    public static final OperationSwitch INSTANCE_TEN = new OperationSwitch(10);
    public static final OperationSwitch INSTANCE_ELEVEN = new OperationSwitch(11);
    public static final OperationSwitch INSTANCE_TWELVE = new OperationSwitch(12);
    public static final OperationSwitch INSTANCE_THIRTEEN = new OperationSwitch(13);
    public static final OperationSwitch INSTANCE_FOURTEEN = new OperationSwitch(14);

    /**
     * Any int is accepted. Values without a dedicated case take the default branch of each switch.
     */
    public OperationSwitch(int a) {
        switcher = a;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        int i = AnimeDetailsActivity.STATE;
    }

    @Override
    public void onBindEditText(EditText editText) {
        int i = DownloadLimitsFragment.ZERO_VALUE;
        // setFilters replaces any filters already on the field with a single RangeInputFilter
        // bounded by 0 and Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new RangeInputFilter(0, Integer.MAX_VALUE)});
    }

    @Override
    public void videoEnded() {
        int i = MovieDetailsActivity.state;
    }

    @Override
    public Object then(Task task) {
        Object obj = FcmBroadcastProcessor.b;
        return 403;
    }

    @Override
    public Object a() {
        switch (switcher) {
            case 6:
                return new com.criteo.publisher.logging.i_2();
            default:
                return new com.criteo.publisher.advancednative.e_2();
        }
    }

    @Override
    public boolean test( Object obj) {
        int i = this.switcher;
        boolean result = true;
        switch (i) {
            case 1: {
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
                return downloadInfo == null ? false : result;
            }
            default: {
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
                return downloadInfo == null ? false : result;
            }
        }
    }

    @Override
    public java.lang.Object apply( java.lang.Object obj) {
        BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) obj;
        int i = BrowserBookmarksActivity.state;
        return browserBookmarkItem;
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        switch (switcher) {
            case 12:
                return FlacExtractor.FACTORY.createExtractors();
            default:
                return Ac4Extractor.FACTORY.createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (switcher) {
            case 12:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (switcher) {
            case 8:
                return MediaMetadata.CREATOR.fromBundle(bundle);
            case 9:
                return ThumbRating.CREATOR.fromBundle(bundle);
            default:
                return AudioAttributes.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // The collector's initial listener set reports nothing when an iteration finishes.
    }
}
