/*
 * Binds a media record to an anime details screen when its LiveData emits, and in a second mode
 * fills the cast list from fetched credits. The kind field picks the mode: 0 handles a Media, and
 * 1 handles Credits; mode 0 registers a mode-1 observer itself when cast comes from the IMDB
 * source. Mode 0 writes text and images into the activity's binding and starts RxJava requests for
 * related titles, credits, favorite status and watching status. Each request is subscribed through
 * a LambdaObserver whose disposable goes into its view model's CompositeDisposable, and the
 * matching LiveData is then observed for the result. All state lives in the activity's fields, so
 * its binding, view models and managers must be ready before the first emission.
 */
package app.listeners;

import android.graphics.Color;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AnimeDetailsBinding;
import app.feed.HomeFeed;
import app.ui.listeners.CallbackDispatcher;
import adapter.CastAdapter;
import app.status.ExpiryResponse;
import app.status.WatchStatus;
import credits.Credits;
import app.media.MediaGroup;
import repository.AdConfig2;
import repository.MediaRepository;
import logging.AppLogger;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import app.viewmodel.LiveDataConsumer;
import app.viewmodel.LiveDataPoster;
import app.viewmodel.LiveDataPoster2;
import app.viewmodel.CastPoster;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MovieViewModel;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;

public final class AnimeDetailsObserver implements Observer {
    /**
     * 0 selects the media-binding branch; any other value falls to the default branch, which casts
     * the emitted value to Credits.
     */
    public final int kind;
    /**
     * Every UI write and view-model access goes through this activity; the observer keeps no state
     * of its own beyond these two fields.
     */
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.kind = i;
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(Object castResponse) {
        int i = this.kind;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        switch (i) {
            case 0:
                Media media = (Media) castResponse;
                // Replaces the activity's anime record on every emission, so it always reflects
                // the most recently emitted media, with the media id supplied for both of the
                // first two constructor arguments.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                // The message is built from the activity's currentMedia rather than the emitted
                // media, so currentMedia must already be set when this runs.
                animeDetailsActivity.binding.watchingMessageText.setText("Você marcou  \"" + animeDetailsActivity.currentMedia.getName() + "\" como assistindo. Lembrando que essa opção ficará salva apenas no cache do app, caso o aplicativo seja desinstalado essa opção será desmarcada.");
                animeDetailsActivity.mediaType = 2;
                // Views arrive as a string and are parsed before formatting; null skips the label,
                // while a non-numeric string makes parseInt throw NumberFormatException.
                if (media.getViews() != null) {
                    animeDetailsActivity.binding.viewsCountText.setText(ViewUtils.formatNumber(Integer.valueOf(Integer.parseInt(media.getViews()))));
                }
                // National takes precedence over subtitled: a media with both flags at 1 gets the
                // national label, and one with neither flag at 1 falls through to the dubbed
                // label.
                if (media.getNational() == 1) {
                    animeDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#fff9930d"));
                    animeDetailsActivity.binding.languageText.setText("Nacional");
                    animeDetailsActivity.binding.languageText.setTextColor(Color.parseColor("#000000"));
                } else if (media.getSubtitled() == 1) {
                    animeDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                    animeDetailsActivity.binding.languageText.setText("Legendado");
                } else {
                    animeDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                    animeDetailsActivity.binding.languageText.setText("Dublado");
                }
                AnimeDetailsBinding activityMovieDetailBinding = animeDetailsActivity.binding;
                ViewUtils.loadImage(animeDetailsActivity, activityMovieDetailBinding.coverImage, media.getBackdropPath());
                ViewUtils.loadImage(animeDetailsActivity, animeDetailsActivity.binding.posterImage, media.getBackdropPath());
                ViewUtils.loadBackdropImage(animeDetailsActivity, animeDetailsActivity.binding.backdropImage, media.getBackdropPath());
                animeDetailsActivity.binding.titleText.setText(media.getName());
                // A null or empty season list leaves the count text, the spinner items and the
                // spinner listener untouched.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.seasonsCountText.setText(media.getSeasons().size() + " - Temporadas");
                    // Removal goes through the iterator so the list can shrink during the walk
                    // without a ConcurrentModificationException. Only names exactly equal to
                    // "Specials" are dropped. The count written just above was taken before this
                    // removal.
                    Iterator<MediaGroup> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    // The spinner gets the same list object that was just filtered, and selection
                    // is reset to the first remaining season before the listener is attached.
                    animeDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    // The listener receives this media instance, whose season list no longer
                    // contains the removed entries.
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeSpinnerListener(animeDetailsActivity, media));
                }
                String m = media.getFirstAirDate();
                TextView textView = animeDetailsActivity.binding.releaseYearText;
                // A null or blank air date clears the year text instead of attempting a parse.
                if (m == null || m.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    // The date is parsed as yyyy-MM-dd and re-formatted with only the year; for
                    // example "2019-04-07" becomes "2019". Both formatters are local, so no
                    // SimpleDateFormat instance is shared between calls.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(m)));
                    } catch (ParseException e2) {
                        Object[] args = {Arrays.toString(e2.getStackTrace())};
                        AppLogger.DEFAULT.log("%s", args);
                    }
                }
                // The same overview string feeds both description views.
                String D = media.getOverview();
                animeDetailsActivity.binding.descriptionText.setText(D);
                animeDetailsActivity.binding.overviewText.setText(D);
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
                // Each genre overwrites the previous one, so after the loop both the label and
                // genreName hold the last genre; with [Action, Comedy] both end as "Comedy". An
                // empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                animeDetailsActivity.binding.imageView.setOnClickListener(new ClickDispatcher(animeDetailsActivity, 0));
                String Z = media.getViews();
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + ViewUtils.formatNumber(Integer.valueOf(Integer.parseInt(Z))));
                MediaDetailViewModel mediaDetailViewModel = animeDetailsActivity.viewModel;
                // Related titles are requested by the numeric media id plus the token from the
                // stored config. The work runs on the IO scheduler and results arrive on the
                // Android main thread. cache() lets any later subscriber replay the same result
                // without issuing a second request.
                int parseInt = Integer.parseInt(media.getId());
                MediaDetailViewModel mediaDetailViewModel2 = animeDetailsActivity.viewModel;
                CompositeDisposable disposableBag = mediaDetailViewModel2.disposables;
                MediaRepository mediaRepository = mediaDetailViewModel2.mediaRepository;
                String token = mediaDetailViewModel2.preferences.loadConfig().token;
                Observable similarSource = mediaRepository.apiService.getAnimesRelated(parseInt, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                MutableLiveData<HomeFeed> mutableLiveData = mediaDetailViewModel.similarItems;
                LiveDataConsumer liveDataConsumer = new LiveDataConsumer(mutableLiveData, 0);
                com.stripe.android.googlepaylauncher.a_2 loadCallback = new com.stripe.android.googlepaylauncher.a_2(mediaDetailViewModel, 16);
                Action noAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order.
                // Results are posted into similarItems, errors go to the view-model-bound handler,
                // and completion and subscription do nothing.
                LambdaObserver callbackObserver = new LambdaObserver<>(liveDataConsumer, loadCallback, noAction, io.reactivex.internal.functions.Functions.emptyConsumer());
                similarSource.subscribe(callbackObserver);
                // Holding the observer in the view model's bag means disposing that bag cancels
                // the in-flight request.
                disposableBag.add(callbackObserver);
                // Observing with the activity as lifecycle owner delivers the related titles only
                // while the activity is active and drops the observer when it is destroyed.
                animeDetailsActivity.viewModel.similarItems.observe(animeDetailsActivity, new LiveDataObserver2(animeDetailsActivity, 0));
                // With the IMDB cast source, cast comes from a remote credits call keyed by the
                // TMDB id. If that id is null, no cast adapter is built here at all. Any other
                // source uses the cast embedded in the media.
                if (animeDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        // internalCast is set to false before the credits observer is registered,
                        // because the mode-1 branch reads it when building its adapter.
                        animeDetailsActivity.internalCast = false;
                        animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, false);
                        MediaDetailViewModel mediaDetailViewModel3 = animeDetailsActivity.viewModel;
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        CompositeDisposable disposableBag2 = mediaDetailViewModel3.disposables;
                        AdConfig2 adConfig2 = mediaDetailViewModel3.repository;
                        // The TV credits request uses the TMDB key from the settings rather than
                        // the user token, and follows the same IO-then-main-thread, cached pattern
                        // as the related-titles call.
                        Observable creditsSource = adConfig2.apiService.getTvCredits(parseInt2, adConfig2.configPrefs.getSettings().getTmdbKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                        MutableLiveData<Credits> mutableLiveData2 = mediaDetailViewModel3.ratingItems;
                        LiveDataPoster liveDataPoster = new LiveDataPoster(mutableLiveData2, 0);
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mediaDetailViewModel3, 7);
                        LambdaObserver callbackObserver2 = new LambdaObserver<>(liveDataPoster, callbackDispatcher, noAction, io.reactivex.internal.functions.Functions.emptyConsumer());
                        creditsSource.subscribe(callbackObserver2);
                        disposableBag2.add(callbackObserver2);
                        // Credits posted into ratingItems are rendered by a second instance of
                        // this class in mode 1.
                        animeDetailsActivity.viewModel.ratingItems.observe(animeDetailsActivity, new AnimeDetailsObserver(animeDetailsActivity, 1));
                    }
                } else {
                    animeDetailsActivity.internalCast = true;
                    CastAdapter castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, true);
                    animeDetailsActivity.castAdapter = castAdapter;
                    // The embedded cast list is handed to the adapter directly, so no network call
                    // is made for cast on this path.
                    castAdapter.castList = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    animeDetailsActivity.binding.castRecyclerView.setAdapter(animeDetailsActivity.castAdapter);
                    animeDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
                    animeDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    // A horizontal LinearLayoutManager lays the cast out as one scrollable row.
                    // Nested scrolling is disabled, so the row does not compete with the outer
                    // scroll view.
                    animeDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                    animeDetailsActivity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(animeDetailsActivity, 0), true));
                }
                animeDetailsActivity.binding.actionButton.setOnClickListener(new ActionClickListener4(animeDetailsActivity, media, 0));
                // finishAffinity closes this activity and those below it in the task, but there is
                // no return here, so the remaining setup below still runs.
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                // Any premium value other than 1 takes the ad path; only exactly 1 reaches the
                // branch that hides ad containers.
                if (animeDetailsActivity.userManager.loadUser().getPremium().intValue() != 1) {
                    // The banner is shown only when a unit id exists and its status flag is 1.
                    if (animeDetailsActivity.settingsManager.getSettings().getBannerUnitId() != null && animeDetailsActivity.settingsManager.getSettings().getBannerStatus() == 1) {
                        ViewUtils.showBannerAd(animeDetailsActivity, animeDetailsActivity.binding.bannerContainer, animeDetailsActivity.settingsManager.getSettings().getBannerUnitId());
                    }
                    animeDetailsActivity.prepareAds();
                    if (animeDetailsActivity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(animeDetailsActivity, 64);
                    }
                    ViewUtils.showInterstitial(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getInterstitialSetting());
                    // The notice layout's visibility is only decided for non-premium users; the
                    // premium branch leaves it as it was.
                    if (animeDetailsActivity.settingsManager.getSettings().getNoticeStatus() == 1) {
                        animeDetailsActivity.binding.noticeLayout.setVisibility(View.VISIBLE);
                    } else {
                        animeDetailsActivity.binding.noticeLayout.setVisibility(View.GONE);
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getStartAppStatus() == 1) {
                        StartAppAd.showAd(animeDetailsActivity);
                    }
                    // The Unity ad load is attempted for every non-premium user, with no status
                    // flag checked first.
                    UnityAds.load(animeDetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new UnityAdLoadListener2(animeDetailsActivity));
                    // The native ad loader uses default video options. The ActionDispatcher
                    // receives the loaded ad, and AnimeDetailsAdListener receives the load events.
                    if (animeDetailsActivity.settingsManager.getSettings().getAdmobNativeStatus() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new ActionDispatcher(animeDetailsActivity, 0));
                        VideoOptions build = new VideoOptions.Builder().build();
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        builder2.setVideoOptions(build);
                        builder.withNativeAdOptions(builder2.build());
                        AdLoader build2 = builder.withAdListener(new AnimeDetailsAdListener(animeDetailsActivity)).build();
                        AdRequest.Builder builder3 = new AdRequest.Builder();
                        build2.loadAd(builder3.build());
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BannerView bannerView = new BannerView(animeDetailsActivity);
                        bannerView.setPlacementId(animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        animeDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    ViewUtils.loadAds(animeDetailsActivity.settingsManager.getSettings().getAdType(), animeDetailsActivity.settingsManager.getSettings().getAdUnit(), animeDetailsActivity.settingsManager, animeDetailsActivity);
                    BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // The Vungle banner is created and added only when the SDK reports it can play
                    // a banner-sized ad for the configured placement.
                    if (Banners.canPlayAd(animeDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                        VungleBanner banner = Banners.getBanner(animeDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig, new AdPlaybackCallback(animeDetailsActivity));
                        animeDetailsActivity.binding.leftContainer.addView(banner);
                    }
                    ViewUtils.loadExtraAds(animeDetailsActivity.settingsManager.getSettings().getExtraAdPlacement(), animeDetailsActivity.settingsManager.getSettings().getExtraAdStatus(), animeDetailsActivity.settingsManager);
                    // The interstitial path requires a non-empty unit id and an existing ad
                    // object. Readiness is passed along with the show and click settings so the
                    // helper decides whether to display it.
                    if (animeDetailsActivity.settingsManager.getSettings().getInterstitialUnitId() != null && !animeDetailsActivity.settingsManager.getSettings().getInterstitialUnitId().isEmpty() && animeDetailsActivity.interstitialAd != null) {
                        ViewUtils.showInterstitialIfReady(animeDetailsActivity.settingsManager.getSettings().getInterstitialShow(), animeDetailsActivity.settingsManager.getSettings().getInterstitialClicks(), animeDetailsActivity.interstitialAd.isReady(), animeDetailsActivity.interstitialAd);
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxBannerStatus() == 1) {
                        // The banner view is stored on the activity, so it stays reachable after
                        // this method returns. The listener and revenue listener are attached
                        // after loadAd is called.
                        MaxAdView maxAdView = new MaxAdView(animeDetailsActivity.settingsManager.getSettings().getMaxBannerUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxAdView = maxAdView;
                        animeDetailsActivity.binding.maxBannerContainer.addView(maxAdView);
                        animeDetailsActivity.maxAdView.loadAd();
                        animeDetailsActivity.maxAdView.setListener(new AnimeAdViewListener(animeDetailsActivity));
                        animeDetailsActivity.maxAdView.setRevenueListener(app.callbacks4.TrackFactory.AD_REVENUE_FACTORY);
                    }
                    // The native loader is created only when its status is 1 and a unit id is set.
                    // It is kept on the activity before loading so its listener can reach it.
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeStatus() == 1 && animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                } else {
                    // Premium users get these four ad containers hidden. Other ad views in the
                    // layout are left untouched by this branch.
                    animeDetailsActivity.binding.adViewContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bannerAdView.setVisibility(View.GONE);
                    animeDetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new ActionClickListener2(animeDetailsActivity, 0));
                MediaRepository mediaRepository2 = animeDetailsActivity.mediaRepository;
                int parseInt3 = Integer.parseInt(media.getId());
                // History is looked up by media id under the type "anime". The LiveData is
                // observed against the activity, so the ObserverDispatcher reacts to every change
                // to that history row.
                mediaRepository2.historyDao.getHistoryItem(parseInt3, "anime").observe(animeDetailsActivity, new ObserverDispatcher(animeDetailsActivity, media, 0));
                // Registered on the ViewTreeObserver, the listener fires on every scroll change of
                // the details scroll view.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeDetailsScrollListener(animeDetailsActivity, media));
                AnimeDetailsBinding activityMovieDetailBinding2 = animeDetailsActivity.binding;
                ViewUtils.setupToolbar(animeDetailsActivity, activityMovieDetailBinding2.toolbar, activityMovieDetailBinding2.appBar);
                animeDetailsActivity.binding.shareButton.setOnClickListener(new ClickActionListener(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new MediaClickListener(animeDetailsActivity, media, 0));
                // Online favorite status is used only when the setting is 1 and an access token
                // exists. Otherwise the repository is asked directly and the icon is set at once.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && animeDetailsActivity.tokenManager.loadTokens().getAccessToken() != null) {
                    MovieViewModel movieViewModel = animeDetailsActivity.movieViewModel;
                    String id = media.getId();
                    CompositeDisposable disposableBag3 = movieViewModel.compositeDisposable;
                    // isAnimeFavorite is called with the string id, while the local check below
                    // parses the id to an int.
                    Observable favoriteSource = movieViewModel.repository.apiService.isAnimeFavorite(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<ExpiryResponse> mutableLiveData3 = movieViewModel.statusLiveData;
                    LiveDataPoster2 liveDataPoster2 = new LiveDataPoster2(mutableLiveData3, 1);
                    com.appodeal.ads.services.crash_hunter.internal.b_2 crashHandler = new com.appodeal.ads.services.crash_hunter.internal.b_2(movieViewModel, 14);
                    LambdaObserver callbackObserver3 = new LambdaObserver<>(liveDataPoster2, crashHandler, noAction, io.reactivex.internal.functions.Functions.emptyConsumer());
                    favoriteSource.subscribe(callbackObserver3);
                    disposableBag3.add(callbackObserver3);
                    // Favorite status posted into statusLiveData is rendered by ScreenObserver.
                    animeDetailsActivity.movieViewModel.statusLiveData.observe(animeDetailsActivity, new ScreenObserver(animeDetailsActivity, 0));
                } else if (animeDetailsActivity.mediaRepository.isFavorite(Integer.parseInt(media.getId()))) {
                    animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // This is the inverse of the online condition: watched state is read locally when
                // the online setting is off or no access token exists.
                if (animeDetailsActivity.settingsManager.getSettings().getWatchedOnline() != 1 || animeDetailsActivity.tokenManager.loadTokens().getAccessToken() == null) {
                    MediaRepository mediaRepository3 = animeDetailsActivity.mediaRepository;
                    int parseInt4 = Integer.parseInt(media.getId());
                    // A locally saved anime counts as watched. The backdrop and badge are shown
                    // and the poster is hidden in that case, and the reverse when it is not saved.
                    if (mediaRepository3.animeDao.isAnimeSaved(parseInt4)) {
                        animeDetailsActivity.binding.watchedText.setText("Assistido");
                        animeDetailsActivity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                        animeDetailsActivity.binding.watchedBadge.setVisibility(View.VISIBLE);
                        animeDetailsActivity.binding.backdropImage.setVisibility(View.VISIBLE);
                        animeDetailsActivity.binding.posterImage.setVisibility(View.GONE);
                    } else {
                        animeDetailsActivity.binding.watchedText.setText("Não assistido");
                        animeDetailsActivity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                        animeDetailsActivity.binding.watchedBadge.setVisibility(View.GONE);
                        animeDetailsActivity.binding.backdropImage.setVisibility(View.GONE);
                        animeDetailsActivity.binding.posterImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    MovieViewModel movieViewModel2 = animeDetailsActivity.movieViewModel;
                    String id2 = media.getId();
                    CompositeDisposable disposableBag4 = movieViewModel2.compositeDisposable;
                    // The online watching status follows the same cached IO-then-main pattern. Its
                    // result lands in watchLiveData, which LiveDataObserver renders.
                    Observable watchedSource = movieViewModel2.repository.apiService.isAnimeWatching(id2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<WatchStatus> mutableLiveData4 = movieViewModel2.watchLiveData;
                    CastPoster castPoster = new CastPoster(mutableLiveData4, 0);
                    UiEventDispatcher uiEventDispatcher = new UiEventDispatcher(movieViewModel2, 12);
                    LambdaObserver callbackObserver4 = new LambdaObserver<>(castPoster, uiEventDispatcher, noAction, io.reactivex.internal.functions.Functions.emptyConsumer());
                    watchedSource.subscribe(callbackObserver4);
                    disposableBag4.add(callbackObserver4);
                    animeDetailsActivity.movieViewModel.watchLiveData.observe(animeDetailsActivity, new LiveDataObserver(animeDetailsActivity, 0));
                }
                // Both listeners receive the media so their actions can refer to the title shown.
                animeDetailsActivity.binding.commentsLayout.setOnClickListener(new MultiClickListener(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.reportButton.setOnClickListener(new ClickHandler2(animeDetailsActivity, media, 0));
                return;
            default:
                // Mode 1 is reached only through the observer registered on ratingItems, so the
                // value here is a Credits.
                Credits credits = (Credits) castResponse;
                // The adapter is built with the activity's internalCast flag, which the IMDB path
                // set to false before this observer was registered.
                CastAdapter castAdapter2 = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.internalCast);
                animeDetailsActivity.castAdapter = castAdapter2;
                castAdapter2.castList = credits.getCast();
                castAdapter2.notifyDataSetChanged();
                // Each emission swaps in a freshly built adapter rather than updating the existing
                // one.
                animeDetailsActivity.binding.castRecyclerView.setAdapter(animeDetailsActivity.castAdapter);
                animeDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                animeDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                animeDetailsActivity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(animeDetailsActivity, 0), true));
                return;
        }
    }
}
