/*
 * Gathers callback implementations for several SDK and library interfaces into one class, so that
 * a single object can be passed wherever any of these interfaces is expected. Each static SLOT
 * instance fixes a kind number when it is built. The methods test, a, fromBundle and videoEnded
 * switch on that kind to pick a branch, and the other methods behave the same for every slot.
 * Kinds that a switch does not name fall through to its default branch.
 */
package app.callbacks2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appnext.core.callbacks.OnVideoEnded;
import com.garvara.tv.EasyPlexApp;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import app.player.action.BackNavigationFragment;
import app.callbacks4.DownloadTaskManager;
import app.clicks.HomeFragment;
import ui.search.SearchFragment;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;


public final class DispatchHolder implements AppLovinSdk.SdkInitializationListener, Function, Predicate, OnCompleteListener, OnVideoEnded, s_2.a_2, Bundleable.Creator, ListenerSet.Event, LibraryVersionComponent.VersionExtractor, SDKInterceptor {
    /**
     * Slots 0 to 18 are built once, each with a kind equal to its suffix, so the slot someone
     * picks decides which switch branch later runs.
     */
    public static final DispatchHolder SLOT_0 = new DispatchHolder(0);
    public static final DispatchHolder SLOT_1 = new DispatchHolder(1);
    public static final DispatchHolder SLOT_2 = new DispatchHolder(2);
    public static final DispatchHolder SLOT_3 = new DispatchHolder(3);
    public static final DispatchHolder SLOT_4 = new DispatchHolder(4);
    public static final DispatchHolder SLOT_5 = new DispatchHolder(5);
    public static final DispatchHolder SLOT_6 = new DispatchHolder(6);
    public static final DispatchHolder SLOT_7 = new DispatchHolder(7);
    public static final DispatchHolder SLOT_8 = new DispatchHolder(8);
    public static final DispatchHolder SLOT_9 = new DispatchHolder(9);
    public static final DispatchHolder SLOT_10 = new DispatchHolder(10);
    public static final DispatchHolder SLOT_11 = new DispatchHolder(11);
    public static final DispatchHolder SLOT_12 = new DispatchHolder(12);
    public static final DispatchHolder SLOT_13 = new DispatchHolder(13);
    public static final DispatchHolder SLOT_14 = new DispatchHolder(14);
    public static final DispatchHolder SLOT_15 = new DispatchHolder(15);
    public static final DispatchHolder SLOT_16 = new DispatchHolder(16);
    public static final DispatchHolder SLOT_17 = new DispatchHolder(17);
    public static final DispatchHolder SLOT_18 = new DispatchHolder(18);
    // Selects which behaviour the shared callback methods take.
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        int i = BrowserViewModel.BROWSER_INIT;
        return ((BrowserBookmark) obj) != null;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Context context = EasyPlexApp.appContext;
    }

    @Override
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices get an empty
        // string; for example, an app with minimum SDK 21 running on API 26 yields "21".
        return (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final void onComplete(Task task) {
        int i = HomeFragment.HOME_INIT;
    }

    /**
     * Logs the fixed message through the root logger with no format arguments, whatever toast is
     * passed in.
     */
    public final void onToast(Toast toast) {
        int i = HomeFragment.HOME_INIT;
        logging.Logger.ROOT.log("Failed to toast", new Object[0]);
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 1 accepts any non-null DownloadInfo. Kind 3 unboxes the argument as a Boolean, so
        // null throws NullPointerException. Every other kind accepts only non-empty strings, so
        // SLOT_0 rejects "" and accepts "a", and a null string throws.
        switch (this.kind) {
            case 1:
                DownloadTaskManager manager = DownloadTaskManager.INSTANCE;
                return ((DownloadInfo) obj) != null;
            case 3:
                int i = BackNavigationFragment.BACK_NAV_INIT;
                return (Boolean) obj;
            default:
                int i2 = SearchFragment.SEARCH_INIT;
                return ((String) obj).length() > 0;
        }
    }

    @Override
    public final Object a() {
        // Kind 9 builds a new context object on each call; every other kind returns whatever
        // s_2.n1() gives.
        switch (this.kind) {
            case 9:
                return new com.criteo.publisher.context.d_2();
            default:
                return s_2.n1();
        }
    }

    public final void accept(Object dialogCloseListener) {
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The bundle must come from the matching type's own bundling: kind 12 restores an
        // ExoPlaybackException, 14 a Format, 15 a Player.Commands, and every other kind, such as
        // SLOT_13, an AdPlaybackState.
        switch (this.kind) {
            case 12:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 14:
                return Format.CREATOR.fromBundle(bundle);
            case 15:
                return Player.Commands.CREATOR.fromBundle(bundle);
            default:
                return AdPlaybackState.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // All interception work is handed to DebugConfigManager.d with the same progression and
        // finish listener.
        DebugConfigManager.d(progression, sDKInterceptFinishListener);
    }

    @Override
    public final void invoke(Object obj) {
        // not reachable from the app: ExoPlayer 2.19.1 has no Player.Listener.onSeekProcessed any more
    }

    @Override
    public final void videoEnded() {
        // Kind 7 reads a SerieDetailsActivity constant and every other kind reads a
        // StreamingetailsActivity constant; neither branch returns a value.
        switch (this.kind) {
            case 7:
                int i = SerieDetailsActivity.SERIE_DETAILS_INIT;
                return;
            default:
                int i2 = StreamingetailsActivity.DEFAULT_INDEX;
                return;
        }
    }

    /**
     * The kind is final, so a slot's behaviour cannot change after it is built.
     */
    public DispatchHolder(int i) {
        this.kind = i;
    }
}
