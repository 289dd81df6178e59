/*
 * Handles a LiveData value for the series details screen, in one of two modes chosen by kind. In
 * kind 0 it receives the loaded Media and fills the screen's texts, images, season spinner, cast
 * lists and buttons. It also starts the related-titles, credits, favorite and watched requests;
 * their results land in view-model LiveData that the activity observes with other observers. For
 * users whose premium value is not 1 it then sets up each ad network allowed by the settings; for
 * others it hides the ad containers. Any other kind receives a HomeFeed and passes its related
 * items to the activity's relatedAdapter. Both modes work only through fields of the activity,
 * which this class reads and overwrites.
 */
package ads;

import android.graphics.Color;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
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
import java.util.Iterator;
import java.util.Objects;

import adapter.CastAdapter;
import app.ads.VariantFactory;
import app.browse.FragmentObserver;
import app.browse.LiveDataObserver;
import app.callbacks.CallbackAdapter;
import app.clicklisteners.MediaActionListener;
import app.feed.HomeFeed;
import app.listeners.ClickDispatcher;
import app.listeners.LiveDataObserver2;
import app.listeners.SwitchObserver;
import app.listeners.UiEventDispatcher;
import app.moviedetails.listeners.ActionClickListener;
import app.moviedetails.listeners.ReportChangeObserver;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.CallbackDispatcher2;
import app.viewmodel.SuggestionPoster;
import app.viewmodel.LiveDataConsumer;
import app.viewmodel.MediaLiveDataConsumer;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.ResultPoster;
import credits.Credits;
import io.reactivex.disposables.CompositeDisposable;
import favourites.ClickActionListener;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import repository.MediaRepository;
import responses.AddRemoveFavourites;
import app.status.WatchStatus;
import utils.ViewUtils;

public final class SerieDetailsMediaObserver implements Observer {
    /**
     * 0 means onChanged treats the value as a Media and builds the whole screen. Any other value
     * means it treats the value as a HomeFeed of related titles.
     */
    public final int kind;
    /**
     * The screen whose binding, view models, managers and public fields each branch reads and
     * writes.
     */
    public final SerieDetailsActivity activity;

    public SerieDetailsMediaObserver(SerieDetailsActivity serieDetailsActivity, int i) {
        this.kind = i;
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        switch (i) {
            case 0:
                // The value must be a Media. A null value fails at the first getId() call below
                // with NullPointerException.
                Media media = (Media) obj;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(serieDetailsActivity);
                // Stores a Series made from the id (passed for both of the first two arguments),
                // the poster path and the title on the activity.
                serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getTitle());
                serieDetailsActivity.loadSeriesData(media.getId());
                // Must run before the watched notice below, which reads the title through
                // serieDetailsActivity.media rather than the local variable. Moved later, the
                // notice would use the previous media, or fail if that was null.
                serieDetailsActivity.media = media;
                TextView textView = serieDetailsActivity.binding.viewsCountText;
                // getViews(), when present, goes through Integer.parseInt. A non-numeric value
                // throws NumberFormatException, and nothing here catches it.
                if (media.getViews() != null) {
                    textView.setText(ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))) + " views");
                }
                // Language badge precedence: a national flag of 1 wins, then a subtitled flag of
                // 1, else the third style. For example, national 1 with subtitled 1 shows
                // "Nacional"; national 0 with subtitled 0 shows "Dublado".
                if (media.getNational() == 1) {
                    serieDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#fff9930d"));
                    serieDetailsActivity.binding.languageText.setText("Nacional");
                    serieDetailsActivity.binding.languageText.setTextColor(Color.parseColor("#000000"));
                } else if (media.getSubtitled() == 1) {
                    serieDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                    serieDetailsActivity.binding.languageText.setText("Legendado");
                } else {
                    serieDetailsActivity.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                    serieDetailsActivity.binding.languageText.setText("Dublado");
                }
                TextView textView2 = serieDetailsActivity.binding.watchedNoticeText;
                textView2.setText("Voc\u00ea marcou  \"" + serieDetailsActivity.media.getTitle() + "\" como assistido. Lembrando que essa op\u00e7\u00e3o ficar\u00e1 salva apenas no cache do app, caso o aplicativo seja desinstalado essa op\u00e7\u00e3o ser\u00e1 desmarcada.");
                serieDetailsActivity.link = media.getLink();
                // One backdrop path feeds three images: the plain backdrop, a blurred copy that
                // the watched state below swaps in, and the header.
                ViewUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.backdropImage, media.getBackdropPath());
                ViewUtils.loadBlurredImage(serieDetailsActivity, serieDetailsActivity.binding.watchedBackdropImage, media.getBackdropPath());
                ViewUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.headerImage, media.getBackdropPath());
                serieDetailsActivity.binding.titleText.setText(media.getTitle());
                ViewUtils.prepareTrailer(null, media.getTrailerUrl());
                serieDetailsActivity.binding.statusText.setText(String.valueOf(media.getStatus()));
                // Checking null before isEmpty avoids a NullPointerException. With a null or empty
                // season list, the count text, spinner items and selection listener stay as they
                // were.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    TextView textView3 = serieDetailsActivity.binding.seasonsCountText;
                    // The count is the list size, so three seasons show "3 Temporada(s) ".
                    textView3.setText(media.getSeasons().size() + " Temporada(s) ");
                    serieDetailsActivity.binding.seasonsSpinner.setItem(media.getSeasons());
                    // Index 0 selects the first season in the list just set.
                    serieDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    serieDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectListener(serieDetailsActivity, media));
                }
                serieDetailsActivity.binding.trailerButton.setOnClickListener(new MediaActionClickListener(serieDetailsActivity, media, 1));
                try {
                    serieDetailsActivity.setReleaseDate(media.getReleaseDate());
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                try {
                    serieDetailsActivity.setReleaseDate(media.getReleaseDate());
                } catch (ParseException parseException2) {
                    parseException2.printStackTrace();
                }
                serieDetailsActivity.binding.overviewText.setText(media.getOverview());
                serieDetailsActivity.binding.overviewFullText.setText(media.getOverview());
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    serieDetailsActivity.binding.genresText.setText(it.next().getName());
                }
                serieDetailsActivity.binding.backButton.setOnClickListener(new ClickDispatcher(serieDetailsActivity, 7));
                // The float average is shown as Java prints it; for example 7.5f shows "7.5" and
                // 8f shows "8.0".
                float rating = media.getVoteAverage();
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(rating));
                TextView textView4 = serieDetailsActivity.binding.viewsText;
                if (media.getViews() != null) {
                    textView4.setText(serieDetailsActivity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))));
                }
                // Series ids are treated as numeric strings here. This parse and the ones for
                // favorites, watched and history below throw NumberFormatException for a
                // non-numeric id, which stops the rest of the setup.
                int seriesId = Integer.parseInt(media.getId());
                MediaViewModel mediaViewModel = serieDetailsActivity.mediaViewModel;
                CompositeDisposable compositeDisposable = mediaViewModel.disposables;
                MediaRepository repository = mediaViewModel.repository;
                String apiKey = mediaViewModel.preferences.getSettings().apiKey;
                Observable<HomeFeed> related = repository.apiService.getSeriesRelated(seriesId, apiKey);
                Scheduler io = Schedulers.io();
                // The related request runs on IO threads, and its result comes back on the main
                // thread. share() lets the single upstream request serve any subscriber that joins
                // while it is running.
                Observable relatedObservable = related.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).share();
                androidx.lifecycle.MutableLiveData<HomeFeed> relatedLiveData = mediaViewModel.similarItems;
                Objects.requireNonNull(relatedLiveData);
                LiveDataConsumer liveDataConsumer = new LiveDataConsumer(relatedLiveData, 4);
                com.stripe.android.googlepaylauncher.a_2 relatedErrorHandler = new com.stripe.android.googlepaylauncher.a_2(mediaViewModel, 17);
                Action emptyAction = Functions.EMPTY_ACTION;
                Consumer emptyConsumer = Functions.emptyConsumer();
                // LambdaObserver takes the handlers in the order next, error, complete, subscribe.
                // A result goes to the consumer built around similarItems, an error goes to the
                // handler holding the view model, and completion and subscription do nothing.
                LambdaObserver relatedObserver = new LambdaObserver(liveDataConsumer, relatedErrorHandler, emptyAction, emptyConsumer);
                relatedObservable.subscribe(relatedObserver);
                // Adding the observer to the view model's CompositeDisposable lets clearing or
                // disposing that container cancel the request still in flight.
                compositeDisposable.add(relatedObserver);
                // Observed with the activity as lifecycle owner, so LiveData delivers related
                // items only while the activity is at least started.
                serieDetailsActivity.mediaViewModel.similarItems.observe(serieDetailsActivity, new LiveDataObserver2(serieDetailsActivity, 9));
                // A cast source of "IMDB" loads credits remotely; any other value uses the cast
                // embedded in the Media.
                if (serieDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    // Without an external id the remote path does nothing, so castAdapter and
                    // localCast keep whatever values they already held.
                    if (media.getExternalId() != null) {
                        serieDetailsActivity.localCast = false;
                        // This adapter is created without being attached to a RecyclerView in this
                        // method.
                        serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, false);
                        MediaViewModel mediaViewModel2 = serieDetailsActivity.mediaViewModel;
                        int externalId = Integer.parseInt(media.getExternalId());
                        CompositeDisposable compositeDisposable2 = mediaViewModel2.disposables;
                        MediaRepository repository2 = mediaViewModel2.repository;
                        // The credits key comes from the repository's own configPrefs, while the
                        // related request above takes its key from the view model's preferences.
                        Observable credits = repository2.apiService.getTvCredits(externalId, repository2.configPrefs.getSettings().getCreditsKey());
                        Observable creditsObservable = credits.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).share();
                        androidx.lifecycle.MutableLiveData<Credits> creditsLiveData = mediaViewModel2.ratingItems;
                        Objects.requireNonNull(creditsLiveData);
                        SuggestionPoster creditsConsumer = new SuggestionPoster(creditsLiveData, 2);
                        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(mediaViewModel2, 6);
                        LambdaObserver creditsObserver = new LambdaObserver(creditsConsumer, callbackDispatcher2, emptyAction, emptyConsumer);
                        creditsObservable.subscribe(creditsObserver);
                        compositeDisposable2.add(creditsObserver);
                        // Credits results are posted into ratingItems, which this observer watches
                        // for the rest of the activity's lifecycle.
                        serieDetailsActivity.mediaViewModel.ratingItems.observe(serieDetailsActivity, new SwitchObserver(serieDetailsActivity, 9));
                    }
                } else {
                    serieDetailsActivity.localCast = true;
                    CastAdapter castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, true);
                    serieDetailsActivity.castAdapter = castAdapter;
                    // A new CastAdapter is built for local cast; the list from the Media is
                    // assigned to it before both lists receive it.
                    castAdapter.castList = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    serieDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                    // The same adapter instance is set on both horizontal lists, so both always
                    // show the same castList and the same change notifications.
                    serieDetailsActivity.binding.castRecyclerView.setAdapter(serieDetailsActivity.castAdapter);
                    serieDetailsActivity.binding.castRecyclerViewSecondary.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                    serieDetailsActivity.binding.castRecyclerViewSecondary.setAdapter(serieDetailsActivity.castAdapter);
                }
                // Each ad block below runs only when the premium value is not 1. The primary
                // interstitial also needs its enabled flag at 1 and a non-null unit id.
                if (serieDetailsActivity.subscriptionManager.loadUser().getPremium().intValue() != 1 && serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialEnabled() == 1 && serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialUnitId() != null) {
                    ViewUtils.showPrimaryInterstitial(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialEnabled(), serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialAppId(), serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialUnitId());
                }
                if (serieDetailsActivity.subscriptionManager.loadUser().getPremium().intValue() != 1) {
                    // The rewarded setup is not gated by the flag here; the enabled flag, app id
                    // and unit id are all passed to initRewarded.
                    ViewUtils.initRewarded(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getRewardedEnabled(), serieDetailsActivity.settingsManager.getSettings().getRewardedAppId(), serieDetailsActivity.settingsManager.getSettings().getRewardedUnitId());
                }
                if (serieDetailsActivity.subscriptionManager.loadUser().getPremium().intValue() != 1) {
                    // The banner loads only when the unit id is non-null and the enabled flag is
                    // exactly 1.
                    if (serieDetailsActivity.settingsManager.getSettings().getBannerUnitId() != null && serieDetailsActivity.settingsManager.getSettings().getBannerEnabled() == 1) {
                        ViewUtils.loadBanner(serieDetailsActivity, serieDetailsActivity.binding.bannerContainer, serieDetailsActivity.settingsManager.getSettings().getBannerUnitId());
                    }
                    // Facebook banner: with flag 1, a 50-high banner is created, stored on the
                    // activity, added to its container and loaded with the listener. Any other
                    // value hides the container.
                    if (serieDetailsActivity.settingsManager.getSettings().getFacebookBannerEnabled() == 1) {
                        FacebookAdListener facebookBannerListener = new FacebookAdListener(serieDetailsActivity);
                        AdView adView = new AdView(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                        serieDetailsActivity.facebookAdView = adView;
                        serieDetailsActivity.binding.facebookBannerContainer.addView(adView);
                        serieDetailsActivity.facebookAdView.loadAd(serieDetailsActivity.facebookAdView.buildLoadAdConfig().withAdListener(facebookBannerListener).build());
                    } else {
                        serieDetailsActivity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getAppodealBannerEnabled() == 1) {
                        // The banner view id is set before the show call that follows.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(serieDetailsActivity, 64);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getAppodealInterstitialEnabled() == 1) {
                        Appodeal.show(serieDetailsActivity, 3);
                    }
                    // StartApp banner visibility follows the flag both ways, so a value other than
                    // 1 explicitly hides it.
                    if (serieDetailsActivity.settingsManager.getSettings().getStartAppBannerEnabled() == 1) {
                        serieDetailsActivity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        serieDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getStartAppInterstitialEnabled() == 1) {
                        StartAppAd.showAd(serieDetailsActivity);
                    }
                    // The Unity interstitial is loaded for every non-premium user, whatever the
                    // settings flags, using the placement id from settings.
                    UnityAds.load(serieDetailsActivity.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdsLoadListener(serieDetailsActivity));
                    if (serieDetailsActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        // The AdMob native ad uses the configured unit id with default video
                        // options. The loaded ad goes to UiEventDispatcher, and load events go to
                        // DetailsAdListener.
                        AdLoader.Builder builder = new AdLoader.Builder(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new UiEventDispatcher(serieDetailsActivity, 11));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new DetailsAdListener(serieDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    // The only AppNext gate is a non-null placement id; no enabled flag is
                    // checked.
                    if (serieDetailsActivity.settingsManager.getSettings().getAppNextPlacementId() != null) {
                        BaseBannerView bannerView = new BannerView(serieDetailsActivity);
                        bannerView.setPlacementId(serieDetailsActivity.settingsManager.getSettings().getAppNextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        serieDetailsActivity.binding.appNextBanner.loadAd(new BannerAdRequest());
                    }
                    ViewUtils.initMediation(serieDetailsActivity.settingsManager.getSettings().getMediationAppId(), serieDetailsActivity.settingsManager.getSettings().getMediationUnitId(), serieDetailsActivity.settingsManager, serieDetailsActivity);
                    if (serieDetailsActivity.settingsManager.getSettings().getVungleBannerEnabled() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner is created and added only when canPlayAd is true for
                        // the placement and banner size; otherwise nothing is added and
                        // vungleBanner is not assigned.
                        if (Banners.canPlayAd(serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig, new VunglePlayCallbackStub(serieDetailsActivity));
                            serieDetailsActivity.vungleBanner = banner;
                            serieDetailsActivity.binding.vungleBannerContainer.addView(banner);
                        }
                    }
                    ViewUtils.initSecondaryNetwork(serieDetailsActivity.settingsManager.getSettings().getSecondaryAppId(), serieDetailsActivity.settingsManager.getSettings().getSecondaryUnitId(), serieDetailsActivity.settingsManager);
                    // The interstitial is passed on only when its unit id is non-null and
                    // non-empty and the activity already holds an interstitialAd. The current
                    // isReady() value is passed to the helper along with the frequency and type
                    // settings.
                    if (serieDetailsActivity.settingsManager.getSettings().getInterstitialUnitId() != null && !serieDetailsActivity.settingsManager.getSettings().getInterstitialUnitId().isEmpty() && serieDetailsActivity.interstitialAd != null) {
                        ViewUtils.showInterstitialIfReady(serieDetailsActivity.settingsManager.getSettings().getInterstitialFrequency(), serieDetailsActivity.settingsManager.getSettings().getInterstitialType(), serieDetailsActivity.interstitialAd.isReady(), serieDetailsActivity.interstitialAd);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getApplovinBannerEnabled() == 1) {
                        // The AppLovin banner is stored on the activity, added to its container
                        // and loaded. Its ad listener and revenue listener are attached after
                        // loadAd has been called.
                        MaxAdView maxAdView = new MaxAdView(serieDetailsActivity.settingsManager.getSettings().getApplovinBannerUnitId(), serieDetailsActivity);
                        serieDetailsActivity.maxAdView = maxAdView;
                        serieDetailsActivity.binding.maxBannerContainer.addView(maxAdView);
                        serieDetailsActivity.maxAdView.loadAd();
                        serieDetailsActivity.maxAdView.setListener(new AdViewListenerStub(serieDetailsActivity));
                        serieDetailsActivity.maxAdView.setRevenueListener(VariantFactory.VARIANT_2);
                    }
                    // The AppLovin native ad needs both the enabled flag at 1 and a non-null unit
                    // id. The loader is kept on the activity and given NativeAdLoadListener before
                    // it loads.
                    if (serieDetailsActivity.settingsManager.getSettings().getApplovinNativeEnabled() == 1 && serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId(), serieDetailsActivity);
                        serieDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdLoadListener(serieDetailsActivity));
                        serieDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                } else {
                    // For premium users only these four containers are hidden; the other ad views
                    // are left as laid out.
                    serieDetailsActivity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                // The app bar offset listener keeps a reference to the Media, as do the play,
                // favorite and watched click listeners bound below.
                serieDetailsActivity.binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(serieDetailsActivity, media));
                ViewUtils.setupToolbar(serieDetailsActivity, serieDetailsActivity.binding.toolbar, serieDetailsActivity.binding.appBar);
                serieDetailsActivity.binding.playButton.setOnClickListener(new MediaActionClickListener(serieDetailsActivity, media, 0));
                serieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickActionListener(serieDetailsActivity, media, 5));
                serieDetailsActivity.binding.watchedButton.setOnClickListener(new ActionClickListener(serieDetailsActivity, media, 7));
                // Favorite state is read locally unless online favorites are enabled and an access
                // token exists. For example, flag 1 with a null token still uses the local
                // database, while flag 1 with a token asks the server.
                if (serieDetailsActivity.settingsManager.getSettings().getFavoritesOnlineEnabled() != 1 || serieDetailsActivity.tokenManager.loadTokens().getAccessToken() == null) {
                    // The local check uses the numeric id and picks the matching label and icon
                    // for added or not added.
                    if (serieDetailsActivity.mediaRepository.isFavorite(Integer.parseInt(media.getId()))) {
                        serieDetailsActivity.binding.favoriteText.setText("Adicionado");
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        serieDetailsActivity.binding.favoriteText.setText("Minha lista");
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    MovieViewModel movieViewModel = serieDetailsActivity.movieViewModel;
                    String id2 = media.getId();
                    CompositeDisposable compositeDisposable3 = movieViewModel.compositeDisposable;
                    // The remote favorite status for this id is posted into favoriteLiveData and
                    // handled by FragmentObserver, which the activity's lifecycle scopes.
                    Observable favoriteStatus = movieViewModel.repository.apiService.isSeriesFavorite(id2);
                    Observable favoriteObservable = favoriteStatus.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).share();
                    androidx.lifecycle.MutableLiveData<AddRemoveFavourites> favoriteLiveData = movieViewModel.favoriteLiveData;
                    Objects.requireNonNull(favoriteLiveData);
                    ResultPoster resultPoster = new ResultPoster(favoriteLiveData, 0);
                    com.stripe.android.googlepaylauncher.b_2 favoriteErrorHandler = new com.stripe.android.googlepaylauncher.b_2(movieViewModel, 6);
                    LambdaObserver favoriteObserver = new LambdaObserver(resultPoster, favoriteErrorHandler, emptyAction, emptyConsumer);
                    favoriteObservable.subscribe(favoriteObserver);
                    compositeDisposable3.add(favoriteObserver);
                    serieDetailsActivity.movieViewModel.favoriteLiveData.observe(serieDetailsActivity, new FragmentObserver(serieDetailsActivity, 2));
                }
                // Watched state follows the same rule: local unless online watched is enabled and
                // an access token exists.
                if (serieDetailsActivity.settingsManager.getSettings().getWatchedOnlineEnabled() != 1 || serieDetailsActivity.tokenManager.loadTokens().getAccessToken() == null) {
                    if (serieDetailsActivity.mediaRepository.isWatched(Integer.parseInt(media.getId()))) {
                        serieDetailsActivity.binding.watchedText.setText("Assistido");
                        serieDetailsActivity.binding.watchedImage.setImageResource(R.drawable.watching_yes);
                        // The watched look shows the overlay and the blurred backdrop and hides
                        // the plain backdrop; the not-watched branch reverses all three.
                        serieDetailsActivity.binding.watchedOverlay.setVisibility(View.VISIBLE);
                        serieDetailsActivity.binding.watchedBackdropImage.setVisibility(View.VISIBLE);
                        serieDetailsActivity.binding.backdropImage.setVisibility(View.GONE);
                    } else {
                        serieDetailsActivity.binding.watchedText.setText("N\u00e3o assistido");
                        serieDetailsActivity.binding.watchedImage.setImageResource(R.drawable.watching_no);
                        serieDetailsActivity.binding.watchedOverlay.setVisibility(View.GONE);
                        serieDetailsActivity.binding.watchedBackdropImage.setVisibility(View.GONE);
                        serieDetailsActivity.binding.backdropImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    MovieViewModel movieViewModel2 = serieDetailsActivity.movieViewModel;
                    String id3 = media.getId();
                    CompositeDisposable compositeDisposable4 = movieViewModel2.compositeDisposable;
                    // The remote watched status for this id is posted into watchLiveData and
                    // handled by LiveDataObserver for the activity's lifecycle.
                    Observable watchStatus = movieViewModel2.repository.apiService.isSeriesWatching(id3);
                    Observable watchObservable = watchStatus.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).share();
                    androidx.lifecycle.MutableLiveData<WatchStatus> watchLiveData = movieViewModel2.watchLiveData;
                    Objects.requireNonNull(watchLiveData);
                    MediaLiveDataConsumer mediaLiveDataConsumer = new MediaLiveDataConsumer(watchLiveData, 1);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(movieViewModel2, 9);
                    LambdaObserver watchObserver = new LambdaObserver(mediaLiveDataConsumer, callbackAdapter, emptyAction, emptyConsumer);
                    watchObservable.subscribe(watchObserver);
                    compositeDisposable4.add(watchObserver);
                    serieDetailsActivity.movieViewModel.watchLiveData.observe(serieDetailsActivity, new LiveDataObserver(serieDetailsActivity, 6));
                }
                // Coming-soon titles hide the play button and the action row and show the status
                // text; for any other value these views are left unchanged.
                if (media.getComingSoon() == 1) {
                    serieDetailsActivity.binding.comingSoonLayout.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.playButton.setVisibility(View.GONE);
                    serieDetailsActivity.binding.actionsLayout.setVisibility(View.GONE);
                    serieDetailsActivity.binding.statusText.setVisibility(View.VISIBLE);
                }
                MediaRepository mediaRepository = serieDetailsActivity.mediaRepository;
                int historyId = Integer.parseInt(media.getId());
                // Looks up this series' history entry under type "1", the same type that
                // MultiClickListener kinds 3 and 4 send to series details. ReportChangeObserver
                // handles the result together with the Media.
                mediaRepository.historyDao.getHistoryItem(historyId, "1").observe(serieDetailsActivity, new ReportChangeObserver(serieDetailsActivity, media, 4));
                serieDetailsActivity.binding.moreButton.setOnClickListener(new MediaActionListener(serieDetailsActivity, media, 12));
                serieDetailsActivity.binding.dismissButton.setOnClickListener(new ActionClickListener2(serieDetailsActivity, 8));
                // Kind 0 of MultiClickListener casts its target to SerieDetailsActivity and its
                // payload to Media, which is what is passed here.
                serieDetailsActivity.binding.shareButton.setOnClickListener(new MultiClickListener(serieDetailsActivity, media, 0));
                return;
            default:
                // Every kind other than 0 ends up here, so the value must be a HomeFeed; a null
                // value fails at getRelateds().
                HomeFeed homeFeed = (HomeFeed) obj;
                // The related items are handed to the adapter together with the activity and its
                // auth, repository and device managers.
                serieDetailsActivity.relatedAdapter.setItems(homeFeed.getRelateds(), serieDetailsActivity, serieDetailsActivity.authManager, serieDetailsActivity.mediaRepository, serieDetailsActivity.deviceManager);
                return;
        }
    }
}
