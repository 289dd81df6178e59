/*
 * Reacts to LiveData emissions for many unrelated screens from one Observer class, choosing the
 * branch by the integer kind given at construction. Each case casts target and value to the types
 * that belong to that kind, then fills views, wires click listeners, or starts follow-up requests
 * on the target's view models. The largest branch fills a streaming details screen: it shows the
 * media, starts a related-items request, sets up ads for users who are not premium, resolves
 * favorite state and then reveals the content. Higher kinds only forward the value to static
 * helpers on payment SDK classes.
 */
package app.ui.common;

import favourites.FavouriteMoviesFragment3;
import favourites.SeriesAdapter;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import streaming.IronSourceBannerListener;
import streaming.BannerAdListener;
import streaming.PlaySerieListener;
import streaming.AdWatchClickListener;
import streaming.AppodealBannerCallbacks;
import streaming.UnityAdLoadListener;
import streaming.UnityBannerListener;
import streaming.NativeAdListener;
import streaming.MaxNativeAdListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import app.viewmodel.DetailViewModel;
import app.viewmodel.MediaLiveDataConsumer;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SuggestionPoster;

import app.callbacks.CallbackAdapter;

import repository.MediaRepository;

import java.util.List;

import app.databinding.EmptyListBinding;

import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.listeners.LiveDataObserver;
import listeners.ErrorHandler;
import app.listeners.MediaClickListener;
import app.listeners.MultiClickListener;

import app.clicklisteners.DetailsClickListener;

import app.browse.SortSpinnerListener;
import app.browse.SortSpinnerListener2;
import browse.FavoriteToggleListener;
import app.browse.FragmentObserver;
import app.browse.GenreSelectedListener;
import app.browse.GenresFragment3;

import app.callbacks4.TrackFactory;

import androidx.paging.PagedList;

import app.ads.ClickListener;

import app.api.OperationResult;

import app.feed.HomeFeed;

import credits.Credits;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.observers.LambdaObserver;




import app.status.ExpiryResponse;

import utils.ViewUtils;

/**
 * The kind fixes which types are expected for target and value. A mismatched pair fails with
 * ClassCastException on the first emission, not at construction.
 */
public final class DetailsObserver implements Observer {
    public final int kind;
    public final Object target;

    public DetailsObserver(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread for each new value while the owner is active.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                CastDetailsActivity castDetailsActivity2 = (CastDetailsActivity) this.target;
                Credits credits = (Credits) value;
                castDetailsActivity2.binding.shareButton.setOnClickListener(new ClickActionListener(castDetailsActivity2, credits, 1));
                castDetailsActivity2.binding.backButton.setOnClickListener(new MediaClickListener(castDetailsActivity2, credits, 2));
                castDetailsActivity2.binding.moreButton.setOnClickListener(new MultiClickListener(castDetailsActivity2, credits, 4));
                // isLoaded is set only after all three buttons have their listeners, and then the
                // spinner is swapped for the content.
                castDetailsActivity2.isLoaded = true;
                castDetailsActivity2.binding.progressBar.setVisibility(View.GONE);
                castDetailsActivity2.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            // Kinds 1 and 2 differ only in which listener type holds the fragment whose adapter
            // receives the new page list.
            case 1:
                ((SortSpinnerListener) this.target).f.genresAdapter.submitList((PagedList) value);
                return;
            case 2:
                ((SortSpinnerListener2) this.target).fragment.genresAdapter.submitList((PagedList) value);
                return;
            case 3:
                GenresFragment3 genresFragment = (GenresFragment3) this.target;
                GenresByID genres2 = (GenresByID) value;
                // An empty genre list shows noResults and leaves the spinner and its listener as
                // they were. Otherwise the spinner gets the genres and a new selection listener.
                if (!genres2.getGenres().isEmpty()) {
                    genresFragment.binding.noResults.setVisibility(View.GONE);
                    genresFragment.binding.genresSpinner.setItem(genres2.getGenres());
                    genresFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(genresFragment));
                } else {
                    genresFragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                // break behaves the same as return here, since nothing follows the switch.
                break;
            case 4:
                FavouriteMoviesFragment3 favouriteMoviesFragment = (FavouriteMoviesFragment3) this.target;
                List list = (List) value;
                SeriesAdapter favItemAdapter = favouriteMoviesFragment.adapter;
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                // The list and context are written straight into adapter fields, so
                // notifyDataSetChanged has to follow for the rows to redraw.
                favItemAdapter.series = list;
                favItemAdapter.context = requireActivity;
                favItemAdapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.listView.setAdapter(favouriteMoviesFragment.adapter);
                EmptyListBinding emptyListBinding2 = favouriteMoviesFragment.binding;
                // When the list is empty, the list view shows emptyLayout instead.
                emptyListBinding2.listView.setEmptyView(emptyListBinding2.emptyLayout);
                return;
            case 5:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                OperationResult operationResult = (OperationResult) value;
                // On success a toast confirms, SplashActivity starts and this activity finishes.
                // Any other status brings the form back, hides the loader and shows a failure
                // toast.
                if (operationResult.status == OperationResult.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Seu perfil foi atualizado com sucesso ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SplashActivity.class));
                    editProfileActivity.finish();
                } else {
                    editProfileActivity.formContainer.setVisibility(View.VISIBLE);
                    editProfileActivity.loader.setVisibility(View.GONE);
                    Toast.makeText(editProfileActivity, "Seu perfil não está atualizado! ", Toast.LENGTH_SHORT).show();
                }
                return;
            case 6:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) this.target;
                Media plot = (Media) value;
                // The stream record built here from the media uses its id for both of the first
                // two arguments.
                streamingetailsActivity2.stream = new Stream(plot.getId(), plot.getId(), plot.getPosterPath(), plot.getTitle(), plot.getBackdropPath(), "");
                String posterPath = plot.getPosterPath();
                ViewUtils.loadPoster(streamingetailsActivity2, streamingetailsActivity2.binding.imageMoviePoster, posterPath);
                String title = plot.getTitle();
                String id = plot.getId();
                streamingetailsActivity2.binding.textMovieTitle.setText(title);
                streamingetailsActivity2.binding.reportButton.setOnClickListener(new ClickHandler(streamingetailsActivity2, title, id, 11));
                String overview = plot.getOverview();
                streamingetailsActivity2.binding.textOverviewLabel.setText(overview);
                // Each genre overwrites the label and the subtitle, so the last one wins: genres
                // Action then Drama leave both at Drama. An empty list leaves them unchanged.
                for (Genre genre : plot.getGenres()) {
                    streamingetailsActivity2.binding.textGenre.setText(genre.getName());
                    streamingetailsActivity2.subtitle = genre.getName();
                }
                // When isConfigured is false, finishAffinity closes this activity and the ones
                // below it in the task. The rest of this call still runs.
                if (!streamingetailsActivity2.isConfigured) {
                    streamingetailsActivity2.finishAffinity();
                }
                streamingetailsActivity2.binding.backButton.setOnClickListener(new ClickListener(streamingetailsActivity2, 9));
                // Integer.parseInt throws NumberFormatException when the id is not a decimal
                // number, which ends this callback before the related request starts.
                int parseInt = Integer.parseInt(plot.getId());
                DetailViewModel detailsViewModel2 = streamingetailsActivity2.detailsViewModel;
                CompositeDisposable disposables = detailsViewModel2.disposables;
                // The related-items request runs on the io scheduler and delivers on the main
                // thread, and cache() shares one upstream call with every subscriber.
                Observable request = detailsViewModel2.repository.api.getStreamingRelated(parseInt, detailsViewModel2.userSettings.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                MutableLiveData<HomeFeed> liveData = detailsViewModel2.genresLiveData;
                // Results reach genresLiveData through MediaLiveDataConsumer, and errors reach the
                // view model through CallbackAdapter kind 6. The complete action and the subscribe
                // hook do nothing.
                LambdaObserver observer = new LambdaObserver<>(new MediaLiveDataConsumer(liveData, 5), new CallbackAdapter(detailsViewModel2, 6), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                request.subscribe(observer);
                // The observer is kept in the view model's disposables, so clearing them cancels
                // the request independently of the activity.
                disposables.add(observer);
                // The activity is the owner, so LiveData stops delivering to this observer once
                // the activity is destroyed.
                streamingetailsActivity2.detailsViewModel.genresLiveData.observe(streamingetailsActivity2, new LiveDataObserver(streamingetailsActivity2, 9));
                String views = plot.getViews();
                // The view count is parsed as an int before formatting, so a non-numeric value
                // throws. The formatted count is appended directly after the views label text.
                streamingetailsActivity2.binding.viewMovieViews.setText(streamingetailsActivity2.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                if (!streamingetailsActivity2.isConfigured) {
                    streamingetailsActivity2.finishAffinity();
                }
                // A premium value of 1 hides the three banner containers and skips every ad setup
                // below. Any other value runs each network's setup, mostly behind its own settings
                // flag.
                if (streamingetailsActivity2.subscriptionState.loadUser().getPremium().intValue() == 1) {
                    streamingetailsActivity2.binding.facebookBannerContainer.setVisibility(View.GONE);
                    streamingetailsActivity2.binding.adViewContainer.setVisibility(View.GONE);
                    streamingetailsActivity2.binding.bannerContainer.setVisibility(View.GONE);
                } else {
                    // This banner loads only when its unit id is set and its flag is 1.
                    if (streamingetailsActivity2.appSettings.getSettings().getAdUnitIdBanner() != null && streamingetailsActivity2.appSettings.getSettings().getAdBanner() == 1) {
                        ViewUtils.loadAdmobBanner(streamingetailsActivity2, streamingetailsActivity2.binding.adViewContainer, streamingetailsActivity2.appSettings.getSettings().getAdUnitIdBanner());
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getFacebookBanner() == 1) {
                        BannerAdListener bannerListener = new BannerAdListener(streamingetailsActivity2);
                        // The banner is created with the 50-dp-high size, added to its container
                        // and then loaded with the listener attached.
                        streamingetailsActivity2.facebookBanner = new AdView(streamingetailsActivity2, streamingetailsActivity2.appSettings.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        streamingetailsActivity2.binding.facebookBannerContainer.addView(streamingetailsActivity2.facebookBanner);
                        streamingetailsActivity2.facebookBanner.loadAd(streamingetailsActivity2.facebookBanner.buildLoadAdConfig().withAdListener(bannerListener).build());
                    } else {
                        streamingetailsActivity2.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.setBannerCallbacks(new AppodealBannerCallbacks(streamingetailsActivity2));
                        Appodeal.show(streamingetailsActivity2, 64);
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(streamingetailsActivity2, 3);
                    }
                    // Extra info visibility is set only in this branch, so for premium users the
                    // layout keeps whatever visibility it already had.
                    if (streamingetailsActivity2.appSettings.getSettings().getShowExtraInfo() == 1) {
                        streamingetailsActivity2.binding.extraInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        streamingetailsActivity2.binding.extraInfoLayout.setVisibility(View.GONE);
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getStartappInterstitial() == 1) {
                        // Automatic interstitials are configured with 3 activities between ads.
                        AutoInterstitialPreferences preferences = new AutoInterstitialPreferences().setActivitiesBetweenAds(3);
                        StartAppAd.setAutoInterstitialPreferences(preferences);
                    }
                    // This interstitial load has no flag check and runs for every user who is not
                    // premium.
                    UnityAds.load(streamingetailsActivity2.appSettings.getSettings().getUnityInterstitialPlacementId(), new UnityAdLoadListener(streamingetailsActivity2));
                    if (streamingetailsActivity2.appSettings.getSettings().getUnityBanner() == 1) {
                        // The banner has a fixed size of 320 by 50.
                        streamingetailsActivity2.unityBanner = new BannerView(streamingetailsActivity2, streamingetailsActivity2.appSettings.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        streamingetailsActivity2.unityBanner.setListener(new UnityBannerListener(streamingetailsActivity2));
                        streamingetailsActivity2.binding.unityBannerContainer.addView(streamingetailsActivity2.unityBanner);
                        streamingetailsActivity2.unityBanner.load();
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getAdmobNative() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(streamingetailsActivity2, streamingetailsActivity2.appSettings.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new CallbackAdapter(streamingetailsActivity2, 5));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new NativeAdListener(streamingetailsActivity2)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getIronsourceBanner() == 1) {
                        streamingetailsActivity2.ironSourceBanner = IronSource.createBanner(streamingetailsActivity2, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The banner is inserted at index 0 of its container, full width with
                        // wrapped height.
                        streamingetailsActivity2.binding.ironSourceBannerContainer.addView(streamingetailsActivity2.ironSourceBanner, 0, layoutParams);
                        streamingetailsActivity2.ironSourceBanner.setBannerListener(new IronSourceBannerListener(streamingetailsActivity2));
                        IronSource.loadBanner(streamingetailsActivity2.ironSourceBanner, streamingetailsActivity2.appSettings.getSettings().getIronsourceBannerPlacementName());
                    }
                    ViewUtils.loadIronSourceInterstitial(streamingetailsActivity2.appSettings.getSettings().getIronsourceInterstitial(), streamingetailsActivity2.appSettings.getSettings().getIronsourceInterstitialPlacementName());
                    if (streamingetailsActivity2.appSettings.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView baseBannerView = new com.appnext.banners.BannerView(streamingetailsActivity2);
                        baseBannerView.setPlacementId(streamingetailsActivity2.appSettings.getSettings().getAppnextPlacementId());
                        baseBannerView.setBannerSize(BannerSize.BANNER);
                        streamingetailsActivity2.binding.appnextBannerView.loadAd(new BannerAdRequest());
                    }
                    ViewUtils.loadAppnextInterstitial(streamingetailsActivity2.appSettings.getSettings().getAppnextInterstitial(), streamingetailsActivity2.appSettings.getSettings().getAppnextInterstitialPlacementId(), streamingetailsActivity2.appSettings, streamingetailsActivity2);
                    if (streamingetailsActivity2.appSettings.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig config = new BannerAdConfig();
                        config.setAdSize(AdConfig.AdSize.BANNER);
                        // The banner is added only if the SDK reports that an ad can play for this
                        // placement and size; otherwise the container stays empty.
                        if (Banners.canPlayAd(streamingetailsActivity2.appSettings.getSettings().getVungleBannerPlacementId(), config.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(streamingetailsActivity2.appSettings.getSettings().getVungleBannerPlacementId(), config, new PlaySerieListener(streamingetailsActivity2));
                            streamingetailsActivity2.binding.vungleBannerContainer.addView(banner);
                        }
                    }
                    ViewUtils.loadVungleInterstitial(streamingetailsActivity2.appSettings.getSettings().getVungleInterstitial(), streamingetailsActivity2.appSettings.getSettings().getVungleInterstitialPlacementId(), streamingetailsActivity2.appSettings);
                    // Runs only with a non-empty unit id and an existing interstitial object. The
                    // helper receives the enabled flag, the show setting and the object's current
                    // readiness.
                    if (!(streamingetailsActivity2.appSettings.getSettings().getApplovinInterstitialUnitId() == null || streamingetailsActivity2.appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty() || streamingetailsActivity2.maxInterstitialAd == null)) {
                        ViewUtils.showApplovinInterstitial(streamingetailsActivity2.appSettings.getSettings().getApplovinInterstitial(), streamingetailsActivity2.appSettings.getSettings().getApplovinInterstitialShow(), streamingetailsActivity2.maxInterstitialAd.isReady(), streamingetailsActivity2.maxInterstitialAd);
                    }
                    if (streamingetailsActivity2.appSettings.getSettings().getApplovinBanner() == 1) {
                        // The banner view is built from the unit id, added to its container and
                        // loaded, then given a click listener and a revenue listener.
                        streamingetailsActivity2.maxBannerView = new MaxAdView(streamingetailsActivity2.appSettings.getSettings().getApplovinBannerUnitId(), streamingetailsActivity2);
                        streamingetailsActivity2.binding.maxBannerContainer.addView(streamingetailsActivity2.maxBannerView);
                        streamingetailsActivity2.maxBannerView.loadAd();
                        streamingetailsActivity2.maxBannerView.setListener(new AdWatchClickListener(streamingetailsActivity2));
                        streamingetailsActivity2.maxBannerView.setRevenueListener(TrackFactory.SELECTION_OVERRIDE_FACTORY);
                    }
                    // A native ad loader is created only when a unit id is configured, and it
                    // loads right away with its listener set.
                    if (streamingetailsActivity2.appSettings.getSettings().getApplovinNativeUnitId() != null) {
                        streamingetailsActivity2.maxNativeLoader = new MaxNativeAdLoader(streamingetailsActivity2.appSettings.getSettings().getApplovinNativeUnitId(), streamingetailsActivity2);
                        streamingetailsActivity2.maxNativeLoader.setNativeAdListener(new MaxNativeAdListener(streamingetailsActivity2));
                        streamingetailsActivity2.maxNativeLoader.loadAd();
                    }
                }
                // The badge depends on the media's own premium value, unlike the ad block above,
                // which depends on the user's.
                if (plot.getPremium() == 1) {
                    streamingetailsActivity2.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    streamingetailsActivity2.binding.premiumBadge.setVisibility(View.GONE);
                }
                streamingetailsActivity2.binding.shareButton.setOnClickListener(new DetailsClickListener(streamingetailsActivity2, plot, 6));
                streamingetailsActivity2.binding.favoriteButton.setOnClickListener(new FavoriteToggleListener(streamingetailsActivity2, plot, 9));
                // Server favorites are used only when they are enabled and an access token exists.
                // Otherwise favorite state comes from the local stream table, read directly within
                // this call.
                if (streamingetailsActivity2.appSettings.getSettings().getEnableOnlineFavorites() == 1 && streamingetailsActivity2.adsHelper.loadTokens().getAccessToken() != null) {
                    MovieViewModel movieViewModel = streamingetailsActivity2.adsViewModel;
                    String id2 = plot.getId();
                    CompositeDisposable disposables2 = movieViewModel.compositeDisposable;
                    Observable favoriteRequest = movieViewModel.repository.apiService.isStreamingFavorite(id2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<ExpiryResponse> statusLiveData = movieViewModel.statusLiveData;
                    // The server's answer is posted to statusLiveData through SuggestionPoster,
                    // and errors go to ErrorHandler kind 10.
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new SuggestionPoster(statusLiveData, 1), new ErrorHandler(movieViewModel, 10), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    favoriteRequest.subscribe(favoriteObserver);
                    disposables2.add(favoriteObserver);
                    // FragmentObserver kind 3 then handles that status on this activity.
                    streamingetailsActivity2.adsViewModel.statusLiveData.observe(streamingetailsActivity2, new FragmentObserver(streamingetailsActivity2, 3));
                } else {
                    MediaRepository dataManager = streamingetailsActivity2.adState;
                    int parseInt2 = Integer.parseInt(plot.getId());
                    if (dataManager.streamDao.isStreamSaved(parseInt2)) {
                        // A saved stream shows the in-favorite icon; an unsaved one shows the add
                        // icon.
                        streamingetailsActivity2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity2.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                streamingetailsActivity2.binding.playButton.setOnClickListener(new favourites.ClickActionListener(streamingetailsActivity2, plot, 6));
                // isLoading becomes true only after the whole screen is wired, just before the
                // content and play button appear.
                streamingetailsActivity2.isLoading = true;
                streamingetailsActivity2.binding.progressBar.setVisibility(View.GONE);
                streamingetailsActivity2.binding.contentLayout.setVisibility(View.VISIBLE);
                streamingetailsActivity2.binding.playButton.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Kinds 7 to 12 forward the value to static helpers on payment SDK classes,
                // passing the target as the first argument.
                PaymentSession.b((PaymentSession) this.target, (PaymentSessionViewModel.FetchCustomerResult) value);
                return;
            case 8:
                GooglePayPaymentMethodLauncherActivity.n((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) value);
                return;
            case 9:
                PaymentOptionsActivity.x((PaymentOptionsActivity) this.target, (PaymentOptionResult) value);
                return;
            case 10:
                PaymentSheetActivity.y((PaymentSheetActivity) this.target, (PaymentSelection) value);
                return;
            case 11:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) this.target, (PaymentSelection) value);
                return;
            case 12:
                CardDataCollectionFragment.l((CardDataCollectionFragment) this.target, (Boolean) value);
                return;
            default:
                // Any kind not matched above, including negatives and values over 12, is treated
                // as a challenge action for a ChallengeActivity target.
                ChallengeActivity.n((ChallengeActivity) this.target, (ChallengeAction) value);
                return;
        }
    }
}
