/*
 * Bundles many unrelated single-method callbacks into one class, so each shared constant below can
 * be passed wherever one of the implemented interfaces is expected. The mode field matters only in
 * test and videoEnded, and every other callback behaves the same for all instances. The other
 * methods either delegate to a library factory or creator, limit an edit field through a range
 * filter, or label the two tabs of a downloads pager.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.appnext.core.callbacks.OnVideoEnded;
import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;

import app.clicks.HomeFragment;
import app.download.prefs.DownloadLimitsFragment;
import app.downloads.PiecesInfoCallback;
import downloads.DownloadsFragment;
import downloads.DownloadsFragment;
import app.ui.dialogs.EpisodeNavigator;
import filters.RangeInputFilter;
import progress.ProgressListener;
import app.callbacks4.DownloadTaskManager;
import format.Formatters;

public final class CallbackDispatcher
        implements OnVideoEnded,
                   ProgressListener,
                   io.reactivex.functions.Predicate,
                   TabLayoutMediator.TabConfigurationStrategy,
                   PiecesInfoCallback,
                   EditTextPreference.OnBindEditTextListener,
                   OnCompleteListener,
                   ListenerSet.Event,
                   Bundleable.Creator,
                   ExtractorsFactory,
                   TrackSelector.InvalidationListener {

    // Selects which callback this instance stands for.
    public final int mode;
    /**
     * The modes in use are 0 to 2 and 5 to 13. Only mode 2 in test and mode 0 in videoEnded pick
     * their own branch, and every other value falls to the default branches.
     */
    public CallbackDispatcher(int m) { this.mode = m; }
    public static final CallbackDispatcher modeZero = new CallbackDispatcher(0);
    public static final CallbackDispatcher modeOne = new CallbackDispatcher(1);
    public static final CallbackDispatcher modeTwo = new CallbackDispatcher(2);
    public static final CallbackDispatcher modeFive = new CallbackDispatcher(5);
    public static final CallbackDispatcher modeSix = new CallbackDispatcher(6);
    public static final CallbackDispatcher modeSeven = new CallbackDispatcher(7);
    public static final CallbackDispatcher modeEight = new CallbackDispatcher(8);
    public static final CallbackDispatcher modeNine = new CallbackDispatcher(9);
    public static final CallbackDispatcher modeTen = new CallbackDispatcher(10);
    public static final CallbackDispatcher modeEleven = new CallbackDispatcher(11);
    public static final CallbackDispatcher modeTwelve = new CallbackDispatcher(12);
    public static final CallbackDispatcher modeThirteen = new CallbackDispatcher(13);

    @Override
    public void onBindEditText(EditText text) {
        int zeroValue = DownloadLimitsFragment.ZERO_VALUE;
        // Replaces any existing filters with a single RangeInputFilter whose bounds are 0 and
        // Integer.MAX_VALUE.
        text.setFilters(new InputFilter[]{new RangeInputFilter(0, Integer.MAX_VALUE)});
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int value = DownloadsFragment.value;
        // Position 0 is the queued list and 1 the completed list. Any other position leaves the
        // tab text unchanged, so a third page needs its own branch here.
        if (position == 0) {
            tab.setText(R.string.fragment_title_queued);
        } else if (position == 1) {
            tab.setText(R.string.fragment_title_completed);
        }
    }

    @Override
    public boolean test(Object o) {
        // Used as an RxJava filter predicate. Mode 2 expects DownloadInfo items and keeps each
        // non-null one. All other modes expect InfoAndPieces and keep only those whose info has a
        // non-empty status message. An element of the wrong type throws ClassCastException at the
        // cast.
        switch (mode) {
            case 2:
                {
                    DownloadInfo info = (DownloadInfo) o;
                    DownloadTaskManager store = DownloadTaskManager.INSTANCE;
                    return info != null;
                }
            default:
                {
                    InfoAndPieces pieces = (InfoAndPieces) o;
                    int value = DownloadsFragment.value;
                    // A null pieces or pieces.info throws NullPointerException here instead of
                    // being filtered out.
                    return !Formatters.isEmpty(pieces.info.statusMsg);
                }
        }
    }

    @Override
    public void onProgress(String name, long progress, long total, long speed) {
        int value = BaseActivity.value;
    }

    @Override
    public Extractor[] createExtractors() {
        // Ignores the mode and returns whatever the AC3 extractor factory produces, so sources
        // built with this factory get only those extractors.
        return Ac3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface default, which falls back to the no-argument createExtractors
        // above, so the URI and response headers do not change the result.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Restores a MediaItem.LiveConfiguration from a Bundle, whatever the mode.
        return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
    }

    /**
     * Used as a ListenerSet event: each registered listener must be a Player.Listener, and each
     * one receives onRenderedFirstFrame.
     */
    @Override
    public void invoke(Object o) {
        ((Player.Listener) o).onRenderedFirstFrame();
    }

    @Override
    public void onComplete(Task task) {
        int value = HomeFragment.value;
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DownloadHelper's no-op invalidation listener)
    }

    @Override public void videoEnded() {
        switch (mode) {
            case 0:
                {
                    int value = CommentsFragment.CommentsHolder.value;
                }
                break;
            default:
                {
                    int value = EpisodeNavigator.AdNetworkHandler.value;
                }
        }
    }
}
