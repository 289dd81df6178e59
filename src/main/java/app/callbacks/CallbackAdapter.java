/*
 * Adapts one object to several callback interfaces at once (RxJava Function, Action and Consumer,
 * the native ad loaded listener, a PayPal checkout listener and a6_2.e_2.a_2). The constructor
 * stores a target and a kind. onNativeAdLoaded and accept switch on kind, while run, apply, a and
 * onSDKInterceptComplete ignore it. Each method casts target to the single type it expects, so the
 * caller must pair a target with the kind and the interface it will actually be invoked through.
 */
package app.callbacks;

import ads.AdUtils;
import app.clicks.HomeFragment;
import app.helpers.ViewHelpers;
import app.tasks.ActionRunnable;
import app.viewmodel.DetailViewModel;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import ads2.BackgroundTask;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import dialogs.AlertDialogFragment;
import org.acra.dialog.CrashReportDialogHelper;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputEditText;
import com.my.target.a6_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

import java.util.Objects;

public final class CallbackAdapter implements io.reactivex.functions.Function, NativeAd.OnNativeAdLoadedListener, Action, Consumer, a6_2.e_2.a_2, SDKInterceptFinishListener {
    // Selects which target type and callback behaviour this instance stands for.
    public final int kind;

    /**
     * Its runtime type must match what the invoked method casts it to, or a ClassCastException is
     * thrown when the callback fires.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and target agree; a mismatch surfaces only at the first
     * callback.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 3 selects the HomeFragment path; every other value, for example 0, falls to default
        // and treats target as a StreamingetailsActivity.
        switch (kind) {
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                // Ads that arrive after the screen is going away are not shown; they are destroyed
                // at the end of this branch so they are not leaked.
                if (!streamingetailsActivity.isDestroyed() && !streamingetailsActivity.isFinishing() && !streamingetailsActivity.isChangingConfigurations()) {
                    // Only one ad is kept per screen: the earlier one is destroyed before the new
                    // one replaces it in the field.
                    NativeAd previousAd = streamingetailsActivity.nativeAd;
                    if (previousAd != null) {
                        previousAd.destroy();
                    }
                    streamingetailsActivity.nativeAd = nativeAd;
                    // Inflated without a parent, so the view is attached only when it is added to
                    // adContainer below.
                    NativeAdView adView = (NativeAdView) streamingetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    // The asset views must be registered with the NativeAdView before they are
                    // read back through getHeadlineView() and the other getters below.
                    ViewHelpers.bindNativeAdViews(adView, (MediaView) adView.findViewById(R.id.ad_media),R.id.ad_headline,R.id.ad_body, R.id.ad_call_to_action);
                    AdUtils.bindNativeAdViews(adView,R.id.ad_app_icon,R.id.ad_price,R.id.ad_stars,R.id.ad_store);
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                    // A missing optional asset is hidden with INVISIBLE, which keeps its space in
                    // the layout; only the icon uses GONE and collapses.
                    if (nativeAd.getBody() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    if (nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        com.google.android.exoplayer2.audio.NativeAdIconBinder.bind(nativeAd, (ImageView) adView.getIconView(), adView, 0);
                    }
                    if (nativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        androidx.activity.result.NativeAdRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        androidx.appcompat.widget.NativeAdAdvertiserBinder.bind(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
                    }
                    // Registration comes after every asset view is filled, so the SDK sees the
                    // final views.
                    adView.setNativeAd(nativeAd);
                    // Clearing first leaves exactly one ad view in the container even when ads
                    // load repeatedly.
                    streamingetailsActivity.binding.adContainer.removeAllViews();
                    streamingetailsActivity.binding.adContainer.addView(adView);
                    return;
                }
                nativeAd.destroy();
                return;
            // Same steps as the default branch, but for a fragment, whose activity must also be
            // checked because the fragment may have been detached.
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                int homeDefaultIndex = HomeFragment.DEFAULT_INDEX;
                // `requireActivity()` is reached only while the fragment is attached. An ad that
                // arrives after detachment is destroyed below.
                if (homeFragment.isAdded() && !homeFragment.requireActivity().isDestroyed() && !homeFragment.requireActivity().isFinishing() && !homeFragment.requireActivity().isChangingConfigurations()) {
                    NativeAd previousHomeAd = homeFragment.nativeAd;
                    if (previousHomeAd != null) {
                        previousHomeAd.destroy();
                    }
                    homeFragment.nativeAd = nativeAd;
                    // Uses the fragment's inflater, which is only valid while the fragment is
                    // attached; the isAdded check above guards this.
                    NativeAdView adView2 = (NativeAdView) homeFragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    ViewHelpers.bindNativeAdViews(adView2, (MediaView) adView2.findViewById(R.id.ad_media),R.id.ad_headline,R.id.ad_body, R.id.ad_call_to_action);
                    AdUtils.bindNativeAdViews(adView2,R.id.ad_app_icon,R.id. ad_price,R.id.ad_stars,R.id.ad_store);
                    adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
                    ((TextView) adView2.getHeadlineView()).setText(nativeAd.getHeadline());
                    adView2.getMediaView().setMediaContent(nativeAd.getMediaContent());
                    if (nativeAd.getBody() == null) {
                        adView2.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView2.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        adView2.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView2.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    if (nativeAd.getIcon() == null) {
                        adView2.getIconView().setVisibility(View.GONE);
                    } else {
                        com.google.android.exoplayer2.audio.NativeAdIconBinder.bind(nativeAd, (ImageView) adView2.getIconView(), adView2, 0);
                    }
                    if (nativeAd.getPrice() == null) {
                        adView2.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView2.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStore() == null) {
                        adView2.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView2.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getStarRating() == null) {
                        adView2.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        androidx.activity.result.NativeAdRatingBinder.bind(nativeAd, (RatingBar) adView2.getStarRatingView(), adView2, 0);
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        View advertiserView = adView2.getAdvertiserView();
                        // Throws NullPointerException if the inflated layout has no ad_advertiser
                        // view, rather than failing later in the binder.
                        Objects.requireNonNull(advertiserView);
                        advertiserView.setVisibility(View.INVISIBLE);
                    } else {
                        View advertiserView = adView2.getAdvertiserView();
                        Objects.requireNonNull(advertiserView);
                        androidx.appcompat.widget.NativeAdAdvertiserBinder.bind(nativeAd, (TextView) advertiserView, adView2, 0);
                    }
                    adView2.setNativeAd(nativeAd);
                    homeFragment.binding.adContainer.removeAllViews();
                    homeFragment.binding.adContainer.addView(adView2);
                    return;
                }
                nativeAd.destroy();
                return;
        }
    }

    /**
     * Ignores kind; target must be an a6_2 for the cast to pass.
     */
    @Override
    public void a() {
        a6_2.g((a6_2) target);
    }

    @Override
    public void accept(Object value) {
        // Kinds 6 to 10 and the default expect a Throwable as value and route it to one view
        // model's error handler; kind 2 expects a dialog event instead. For example, kind 7 sends
        // the error to SearchViewModel.onError, and kind 4 falls to MainViewModel.logError.
        switch (kind) {
            case 6:
                DetailViewModel.logError((DetailViewModel) target, (Throwable) value);
                return;
            case 7:
                SearchViewModel.onError((SearchViewModel) target, (Throwable) value);
                return;
            case 8:
                DetailsViewModel.onError((DetailsViewModel) target, (Throwable) value);
                return;
            case 9:
                MovieViewModel.onError((MovieViewModel) target, (Throwable) value);
                return;
            case 10:
                MediaDetailViewModel.onError((MediaDetailViewModel) target, (Throwable) value);
                return;
            // Handles button clicks from the crash report dialog shown by ErrorReportActivity.
            case 2:
                ErrorReportActivity errorReportActivity = (ErrorReportActivity) target;
                AlertDialogFragment.Event event = (AlertDialogFragment.Event) value;
                int defaultIndex = ErrorReportActivity.DEFAULT_INDEX;
                Objects.requireNonNull(errorReportActivity);
                String tag = event.tag;
                // Events from any other dialog, or arriving when errorDialog is null, are ignored;
                // comparing with tag.equals only after the null check avoids a
                // NullPointerException.
                if (tag != null && tag.equals("error_dialog") && errorReportActivity.errorDialog != null) {
                    switch (event.type) {
                        case POSITIVE_BUTTON_CLICKED:
                            // If the dialog is already gone, nothing is sent and the activity
                            // stays open.
                            Dialog dialog = errorReportActivity.errorDialog.getDialog();
                            if (dialog != null) {
                                Editable text = ((TextInputEditText) dialog.findViewById(com.garvara.tv.R.id.comment)).getText();
                                // A field with no text yields a null comment, which is passed on
                                // as is.
                                String comment = text == null ? null : text.toString();
                                CrashReportDialogHelper errorReporter = errorReportActivity.errorReporter;
                                Objects.requireNonNull(errorReporter);
                                // The report work runs on a new thread and finish() follows at
                                // once without waiting for it, so the activity closes while the
                                // thread continues.
                                new Thread(new BackgroundTask(errorReporter, comment, null, 1)).start();
                                errorReportActivity.finish();
                                return;
                            }
                            return;
                        case NEGATIVE_BUTTON_CLICKED:
                            CrashReportDialogHelper errorReporter = errorReportActivity.errorReporter;
                            Objects.requireNonNull(errorReporter);
                            // The negative button also closes the activity straight after starting
                            // its background work, but passes no comment.
                            new Thread(new ActionRunnable(errorReporter, 12)).start();
                            errorReportActivity.finish();
                            return;
                        // Any other event type, such as a dismissal, leaves the activity open.
                        default:
                            return;
                    }
                } else {
                    return;
                }
            // Any kind not listed above, including 0, lands here, so target must then be a
            // MainViewModel.
            default:
                MainViewModel.logError((MainViewModel) target, (Throwable) value);
                return;
        }
    }

    @Override
    public void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
        easyPlexMainPlayer.mediaRepository.historyDao.insertHistory(easyPlexMainPlayer.history);
    }

    @Override
    public Object apply(Object value) {
        BrowserBookmark browserBookmark = (BrowserBookmark) target;
        Long l = (Long) value;
        int defaultIndex = BrowserViewModel.DEFAULT_INDEX;
        return browserBookmark;
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.e((Events) target, status);
    }
}
