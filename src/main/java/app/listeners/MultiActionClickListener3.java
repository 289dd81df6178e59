/*
 * Dispatches clicks from detail, download, settings and episode dialogs. The kind picks a branch
 * that casts the four Object fields to what it needs, then reports content, posts a comment,
 * starts playback, starts a download, shows a rewarded ad or updates the user profile. Network
 * calls go through RxJava, with results delivered on the Android main thread. The report and
 * profile branches also observe LiveData on the host activity and hand their dialog to that
 * observer. Playback branches take a URL from a string field or from the first QualityOption of a
 * list and then hide the dialog, while the ad and download branches dismiss it.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

import adapter.DownloadAdapter;
import app.download.prefs.TypedFactory;
import app.media.EpisodeItem;
import app.helpers.CallbackAdapter;
import app.episode.MediaLink;
import quality.QualityOption;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.FeaturedCarouselAdapter;
import utils.ViewUtils;
import app.viewmodel.ErrorConsumer;
import app.viewmodel.ListLiveDataConsumer;
import app.viewmodel.MediaDetailViewModel;
import ads.AppodealEpisodeRewardCallback;
import ads.EpisodeAdCallback;
import ads.EpisodeAdClickListener;
import ads.EpisodeAdClosedListener;
import ads.EpisodeAdErrorListener;
import ads.EpisodeAdLoadedListener;
import ads.EpisodeAdOpenedListener;
import ads.CastQualityCallback;
import ads.EpisodeInterstitialListener;
import ads.EpisodeStartAppListener;
import ads.EpisodeUnityAdListener;
import ads.IronSourceEpisodeRewardListener;
import ads.StateObserver;
import ads.VungleEpisodeRewardCallback;
import ads.VungleLoadCallback;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public final class MultiActionClickListener3 implements android.view.View.OnClickListener {
    /**
     * Values 0 to 8 have their own branches. Any other value runs the default streaming branch, so
     * an unknown kind starts playback rather than failing.
     */
    public final int kind;
    public final Object host;
    public final Object argument;
    public final Object extra;
    public final Object dialog;

    /**
     * Arguments are stored as host, argument, extra, dialog. Casting happens only in onClick, so
     * wrong types surface as ClassCastException on the first click.
     */
    public MultiActionClickListener3(Object host, Object argument, Object extra, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each kind is a different click action sharing this listener class.
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity outer = (AnimeDetailsActivity) this.host;
                EditText input = (EditText) this.argument;
                String animeId = (String) this.extra;
                Dialog reportDialog = (Dialog) this.dialog;
                int i = AnimeDetailsActivity.DEFAULT_INDEX;
                // Fails at once with NullPointerException if no activity was supplied, before any
                // of its fields are read.
                Objects.requireNonNull(outer);
                input.getText();
                // Only a null Editable stops the report. Empty text is not checked, so an empty
                // message is still sent.
                if (input.getText() != null) {
                    MediaDetailViewModel mediaDetailViewModel = outer.detailViewModel;

                    // The saved login token is sent with the report as the first API argument,
                    // ahead of the id and the message text.
                    String str = outer.settingsManager.getSettings().token;

                    // cache() makes the request run once and replays its result to every later
                    // subscriber. io() carries the network work, and the main thread receives the
                    // outcome.
                    Observable reportSingle = mediaDetailViewModel.repository.apiService.reportMediaMessage(str, animeId, input.getText().toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();

                    // The observer is added to the view model's CompositeDisposable, so clearing
                    // that bag disposes the pending request.
                    CompositeDisposable disposableBag = mediaDetailViewModel.disposables;
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = mediaDetailViewModel.reportItems;
                    Objects.requireNonNull(reportLiveData);
                    // Success goes to a ListLiveDataConsumer built on reportItems, and errors go
                    // to an ErrorConsumer built on the view model. Completion and subscription use
                    // no-op functions.
                    ListLiveDataConsumer successAction = new ListLiveDataConsumer(reportLiveData, 1);
                    ErrorConsumer errorAction = new ErrorConsumer(mediaDetailViewModel, 1);
                    Action completeAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    LambdaObserver observer = new LambdaObserver<>(successAction, errorAction, completeAction, io.reactivex.internal.functions.Functions.emptyConsumer());
                    reportSingle.subscribe(observer);
                    disposableBag.add(observer);
                    // Observing reportItems with the activity as lifecycle owner ties this
                    // observer to the activity. The report dialog is passed on to
                    // ReportSuggestObserver together with the value 0.
                    outer.detailViewModel.reportItems.observe(outer, new ReportSuggestObserver(outer, reportDialog, 0));
                }
                return;
            }
            case 1: {
                CommentsObserver rewardedVideoListener = (CommentsObserver) this.host;
                EditText input = (EditText) this.argument;
                EpisodeItem item = (EpisodeItem) this.extra;
                RecyclerView itsi = (RecyclerView) this.dialog;
                Objects.requireNonNull(rewardedVideoListener);
                if (input.getText() != null)
                {
                    // The comment is posted for the episode id as a string, so id 42 is sent as
                    // "42". CommentCallback receives the observer, the episode, the input and the
                    // RecyclerView on the main thread.
                    rewardedVideoListener.holder.outer.repository.addComment(input.getText().toString(), String.valueOf(item.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentCallback(rewardedVideoListener, item, input, itsi));
                }
                return;
            }
            case 2: {
                FeaturedCarouselAdapter.AdDismissIdHolder episodesAdapter = (FeaturedCarouselAdapter.AdDismissIdHolder) this.host;
                String videoUrl = (String) this.extra;
                Media media = (Media) this.argument;
                Dialog dialog = (Dialog) this.dialog;

                EpisodeItem episode = media.getSeasons().get(0).getEpisodes().get(0);

                // Unlike the external-player branches, this calls playEpisode, with the plain
                // extra string as the URL and the first episode of the first season.
                ViewUtils.playEpisode(episodesAdapter.outer.context, videoUrl, episode, episodesAdapter.outer.settingsManager);

                dialog.hide();
                return;
            }
            case 3: {
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector playerSourceSelector = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) this.host;
                ArrayList itsia = (ArrayList) this.argument;
                Media media1 = (Media) this.extra;
                Dialog dialoga = (Dialog) this.dialog;

                EpisodeItem episodeItem = media1.getSeasons().get(0).getEpisodes().get(0);

                // The URL comes from index 0 of the quality list, so the first option is always
                // the one played. An empty list throws IndexOutOfBoundsException.
                ViewUtils.playEpisode(playerSourceSelector.outerHolder.outer.context, ((QualityOption) itsia.get(0)).url, episodeItem, playerSourceSelector.outerHolder.outer.settingsManager);

                dialoga.hide();
                return;
            }
            case 4: {
                ContinueEpisodesAdapter.FirebaseConfigProvider configProvider = (ContinueEpisodesAdapter.FirebaseConfigProvider) this.host;
                String itsie = (String) this.extra;

                LatestEpisodes episodea = (LatestEpisodes) this.argument;

                Dialog dialoge = (BottomSheetDialog) this.dialog;

                // Plays a LatestEpisodes entry with the URL from extra, using the adapter's outer
                // context and settings. The sheet is then hidden rather than dismissed.
                ViewUtils.playLatestEpisode(configProvider.outer.context, itsie, episodea, configProvider.outer.settingsManager);
                dialoge.hide();
                return;
            }
            case 5: {
                DownloadAdapter.DownloadViewHolder outerv = (DownloadAdapter.DownloadViewHolder) this.host;
                MediaLink downloadLink = (MediaLink) this.argument;
                String extra = (String) this.extra;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                int i5 = DownloadAdapter.DownloadViewHolder.DEFAULT_INDEX;

                // Starts the download of the chosen link with extra as its second argument, then
                // dismisses the sheet instead of hiding it.
                outerv.startDownload(downloadLink, extra);
                bottomSheetDialog.dismiss();
                return;
            }
            case 6: {
                CastQualityCallback castQualityCallback1 = (CastQualityCallback) this.host;
                ArrayList itsiap = (ArrayList) this.argument;
                EpisodeItem episodef = (EpisodeItem) this.extra;
                Dialog dialogf = (BottomSheetDialog) this.dialog;

                // Uses the same first-quality rule as above, but the episode comes directly from
                // extra, and playback goes to the external-player helper.
                ViewUtils.playEpisodeExternally(castQualityCallback1.owner.outer.context, ((QualityOption) itsiap.get(0)).url, episodef, castQualityCallback1.owner.outer.settingsManager);

                dialogf.hide();
                return;
            }
            case 7: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.host;
                LatestEpisodes itsie1 = (LatestEpisodes) this.argument;
                Dialog dialog1 = (Dialog) this.dialog;
                // The rewarded network is a setting string compared case-sensitively. A value that
                // matches none of the names shows no ad, yet the dialog below is still dismissed.
                String network = activity.settingsManager.getSettings().getRewardedNetwork();
                if ("Vungle".equals(network)) {
                    // Vungle loads the ad with VungleLoadCallback, and playAd is called straight
                    // after with a default AdConfig. Its reward callback receives the activity and
                    // the episode.
                    Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardedId(), new VungleLoadCallback(activity));
                    AdConfig adConfig = new AdConfig();
                    Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardedId(), adConfig, new VungleEpisodeRewardCallback(activity, itsie1));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceEpisodeRewardListener(activity, itsie1));
                } else if ("AppNext".equals(network)) {
                    // The AppNext ad is created with the configured id, loaded, shown and then
                    // given its callbacks. The closed callback carries the activity and the
                    // episode, and the error callback carries only the activity.
                    RewardedVideo myAd = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppNextRewardedId());
                    myAd.loadAd();
                    myAd.showAd();
                    myAd.setOnAdLoadedCallback(EpisodeAdLoadedListener.instance);
                    myAd.setOnAdOpenedCallback(EpisodeAdOpenedListener.INSTANCE);
                    myAd.setOnAdClickedCallback(EpisodeAdClickListener.instance);
                    myAd.setOnAdClosedCallback(new EpisodeAdClosedListener(activity, itsie1));
                    myAd.setOnAdErrorCallback(new EpisodeAdErrorListener(activity));
                    myAd.setOnVideoEndedCallback(TypedFactory.variant2);
                } else if ("StartApp".equals(network)) {
                    activity.startAppAd.showAd(new EpisodeStartAppListener(activity, itsie1));
                } else if ("UnityAds".equals(network)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardedId(), new EpisodeUnityAdListener(activity, itsie1));
                } else if ("Admob".equals(network)) {
                    // With no rewarded ad loaded yet, a short toast is shown and no ad is
                    // displayed.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));
                        // EpisodeAdCallback is set for full-screen events, and CallbackAdapter,
                        // built with the activity, the episode and 1, is the listener passed to
                        // show().
                        activity.rewardedAd.show(activity, new CallbackAdapter(activity, itsie1, 1));
                    }
                } else if ("Facebook".equals(network)) {
                    InterstitialAd interstitialAd2 = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    EpisodeInterstitialListener adListener = new EpisodeInterstitialListener(activity, interstitialAd2, itsie1);
                    // The Facebook interstitial is only loaded here. The listener built with the
                    // activity, the ad and the episode receives the load events.
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(adListener).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealEpisodeRewardCallback(activity, itsie1));
                }
                // Runs after every network branch, including the Admob toast and network names
                // that match nothing.
                dialog1.dismiss();
                return;
            }
            case 8: {
                SettingsActivity outera = (SettingsActivity) this.host;
                EditText name = (EditText) this.argument;
                EditText message = (EditText) this.extra;
                BottomSheetDialog sheet = (BottomSheetDialog) this.dialog;

                int i8 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(outera);
                name.getText();
                message.getText();
                if (name.getText() != null) {

                    // loadUser() is called once for each field, reading the model and the Android
                    // id from the stored user.
                    String model = outera.trialManager.loadUser().getModel();
                    String androidID = outera.trialManager.loadUser().getAndroidId();

                    // A non-empty model goes first and the Android id second. If the model is
                    // empty but the Android id is not, the two swap places. If both are empty,
                    // only the name is updated, under the fixed label "User". Example: model ""
                    // and id "abc" calls updateProfile("abc", "", name).
                    if (!TextUtils.isEmpty(model)) {
                        outera.subscriptionViewModel.updateProfile(model, androidID, name.getText().toString());
                    } else if (!TextUtils.isEmpty(androidID)) {
                        outera.subscriptionViewModel.updateProfile(androidID, model, name.getText().toString());
                    } else {
                        outera.subscriptionViewModel.updateName("User", name.getText().toString());
                    }
                    // The profile result is observed on the activity's lifecycle. The sheet goes
                    // to StateObserver together with the value 1.
                    outera.subscriptionViewModel.profileResult.observe(outera, new StateObserver(outera, sheet, 1));
                }
                return;
            }
            default: {
                StreamingetailsActivity streamingetailsActivity1 = (StreamingetailsActivity) this.host;
                String cast = (String) this.extra;
                Dialog dialogg = (Dialog) this.dialog;

                // Default branch: extra is the stream URL, and currentMedia and appSettings come
                // from the activity. Any kind not matched above ends up here.
                ViewUtils.playStream(streamingetailsActivity1, cast, streamingetailsActivity1.currentMedia, streamingetailsActivity1.appSettings);
                dialogg.hide();
                return;
            }
        }
    }

    /**
     * Overload taking a String extra second and a Dialog fourth. Here extra comes before argument,
     * the reverse of the generic constructor.
     */
    public MultiActionClickListener3(Object host, String extra, Object argument, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
        this.argument = argument;
        this.dialog = dialog;
    }
}
