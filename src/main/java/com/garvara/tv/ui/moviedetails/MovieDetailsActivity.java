/*
 * Shows one movie's details screen and starts its playback. onCreate wires the injected services
 * under several alias names, checks installer and config flags, starts ad SDKs, builds the view
 * models and a three-tab layout, and registers observers. onResume reattaches cast listeners, runs
 * the VPN, sniffer and root checks, and reloads the media by the deep-link path segment or the
 * parcelled Media id. playMedia and showQualityPicker decide between a quality dialog, an embed
 * page, a host resolver, a player chooser or saveHistoryAndPlay. castSession is shared between the
 * cast listener, the menu callbacks and the play paths, and it gates what each play path does.
 */
package com.garvara.tv.ui.moviedetails;

import dagger.android.AndroidInjection;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequests;

import security.SecurityChecker;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.banners.SheetConsumerHelpers;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.player.cast.queue.ui.QueueListViewActivity;
import com.garvara.tv.ui.player.cast.settings.CastPreference;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import app.viewmodel.DetailsViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.LiveDataPoster;
import app.databinding.DetailsScreenBinding;
import app.resolver.VideoUrlResolver;
import app.ui.actions.CommentAdapter;
import app.ui.actions.MultiActionListener;
import app.listeners.MultiActionClickListener2;
import app.moviedetails.listeners.ShareOrRateClickListener;
import app.moviedetails.listeners.DetailsObserver;
import app.moviedetails.listeners.MovieDetailsChangeObserver;
import app.moviedetails.listeners.RewardedAdClickListener;
import app.moviedetails.listeners.DialogClickListener2;
import app.moviedetails.listeners.VungleLoadListener;
import app.moviedetails.listeners.DialogChoiceListener;
import app.listeners.SwitchObserver;
import app.listeners.ActionClickListener4;
import app.listeners.DialogDismissListener2;
import app.listeners.PlayerOptionClickListener;
import app.clicks.HomeObserver;
import app.player.action.CastPlayerLauncher;
import app.player.action.MxPlayerFallbackLauncher;
import app.player.action.ActionClickListener;
import adapter.CastAdapter;
import adapter.DownloadAdapter;
import adapter.MediaAdapter;

import repository.LayoutConfig;
import viewmodels.WatchlistViewModel;
import prefs.PrefKeys;
import app.media.EpisodeItem;
import repository.MediaRepository;

import utils.AppConstants;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import helpers.DownloadIntents;
import helpers.StringHelper;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import db.StorageFactory;

import app.episode.MediaLink;
import quality.QualityOption;

import com.garvara.tv.util.DialogHelper;
import app.callbacks.CallbackAdapter;

import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Activity for the movie details screen; nearly all state is public so the numbered listener
 * classes built here can read and write it directly.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Ad progress flags; none of the methods shown here reads or writes them, so any meaning comes
     * from the listeners that receive this activity.
     */
    public boolean isAdShown = false;
    public boolean isRewardGranted = false;
    public boolean isAdLoaded = false;
    public boolean isFirstLoad = false;

    public static final int NONE = 0;

    public CastContext castContext;
    public CastStateListener castStateListener;
    /**
     * Created once with the activity, so the same instance is added in onResume and removed in
     * onPause; removal needs that identical object.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    public CastSession castSession;
    public MenuItem queueMenuItem;
    public MenuItem mediaRouteMenuItem;
    /**
     * Read in onCreate and onResume; when true while the config's VPN mode is 1, the VPN message
     * is shown.
     */
    public boolean vpnRequired;
    /**
     * Set to true only when the launching intent carried a data URI; onBackPressed reads it to
     * choose where back leads.
     */
    public boolean isFromDeepLink = false;
    /**
     * The launching intent's data URI; when non-null its last path segment is the media id for the
     * view model and for every onResume reload.
     */
    public Uri intentUri;
    public IntroductoryOverlay castOverlay;
    /**
     * Assigned 2 in onCreate and not read by any method shown here.
     */
    public int initialPage;
    /**
     * Same object as userPrefs after onCreate; saveHistoryAndPlay reads the signed-in user's id
     * from it.
     */
    public UserPrefs downloadHelper;
    public RewardedAd rewardedAd;

    public History history;
    public String genreName;
    public NativeAd nativeAd;
    public MaxNativeAdLoader maxNativeAdLoader;

    public MaxAd maxNativeAd;

    public MaxAdView maxBannerAdView;
    public RewardedVideo appnextRewardedVideo;

    public StartAppAd startAppAd;

    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;

    public VungleBanner vungleBanner;

    public boolean isLoadingHistory;

    public MediaAdapter listAdapter;
    public CastAdapter adapterHelper;
    public CommentAdapter commentAdapter;

    /**
     * Filled in onCreate from PrefKeys; showReleaseYear compares the stored value under prefKey
     * with prefDefault.
     */
    public String prefDefault, prefKey;
    public SharedPreferences preferences;

    public ConfigPrefs configProvider;
    public Media media;

    public MediaRepository mediaRepository;

    public LayoutConfig genreRepository;
    public Download download;

    public ApplicationInfo snifferAppInfo;
    public ApplicationInfo rootAppInfo;

    public TokenPrefs contentRepository;

    public DetailsScreenBinding binding;
    public MovieViewModel detailsViewModel;

    public ViewModelProvider.Factory viewModelFactory;
    public DetailsViewModel viewModel;

    public boolean isAutoPlay;

    public CountDownTimer countDownTimer;

    /**
     * All of these constants are zero, so passing any of them as a flag or index means passing 0.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_FLAG = 0;
    public static final int NO_FLAGS = 0;
    public static final int REQUEST_CODE = 0;
    public static final int STATE_CODE = 0;
    public static final int classInit = 0;
    public static final int initMarker = 0;
    public static final int state = 0;

    // set by the component
    public ConfigPrefs configPrefs;
    public UserPrefs userPrefs;
    public TokenPrefs tokenPrefs;
    public SharedPreferences sharedPreferences;
    public LayoutConfig layoutConfig;
    public boolean isPremium;
    public boolean isDebug;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo packageApplicationInfo;
    public String tmdbKey;
    public String tmdbLanguage;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs settingsStore;
    public ConfigPrefs provider;
    public UserPrefs authManager;
    public UserPrefs subscriptionManager;
    public UserPrefs userProvider;
    public LayoutConfig accountRepository;
    public MediaRepository repository;

    public WatchlistViewModel watchlistViewModel;
    public MediaAdapter relatedAdapter;
    public Media currentMedia;
    public IntroductoryOverlay introductoryOverlay;
    public com.facebook.ads.InterstitialAd adManager;
    public String mediaGenre;
    public String playbackSource;
    public int itemType;
    public boolean inFavorites;
    public boolean vpnDetected;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context gets the volume key first; only when it is absent or does not consume
        // the event does normal dispatch run, thanks to the short-circuiting OR.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    /**
     * Loads an AdMob rewarded ad into rewardedAd, but only when none is cached, so repeated calls
     * don't start parallel loads.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = AdRequests.create();
            RewardedAd.load(this, configProvider.loadConfig().getAdmobRewardedId(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the field null, which lets the next call to
                            // loadRewardedAd try again.
                            rewardedAd = null;
                        }

                        @Override public void onAdLoaded(RewardedAd ad) {
                            // The loaded ad is kept until something else clears it; while it is
                            // non-null, loadRewardedAd does nothing.
                            rewardedAd = ad;
                        }
                    });
        }
    }

    /**
     * Writes only the year of a "yyyy-MM-dd" date into timeText, e.g. "2021-07-15" becomes "2021";
     * a null, empty or blank string empties the text instead.
     */
    public final void showReleaseYear(String dateString) throws ParseException {
        if (dateString == null || dateString.trim().isEmpty()) {
            binding.timeText.setText("");
            return;
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("LLL");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd LLLL yyyy");

        // Reads the stored value for prefKey, falling back to prefDefault, so a missing entry
        // counts as the default.
        String storedValue = preferences.getString(prefKey, prefDefault);

        // close the app while the stored value is still the default
        if (storedValue.equals(prefDefault)) {
            finishAffinity();
        }

        // A string that does not match the yyyy-MM-dd pattern makes parse throw ParseException,
        // which the method passes on to its caller.
        Date date = inputFormat.parse(dateString);
        binding.timeText.setText(yearFormat.format(date));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first in both cases; then a deep-link launch starts
        // BaseActivity, while any other launch runs the default handling a second time.
        super.onBackPressed();

        if (isFromDeepLink) {
            Intent intent = new Intent(this, BaseActivity.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The integrity check runs before injection, so it cannot rely on any injected field.
        SecurityChecker.checkIntegrity(this);

        // Injection has to happen before super.onCreate and before any field below is read,
        // because every service reference comes from it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Chained assignment from right to left: each alias ends up pointing at the one injected
        // object, so the listeners see the same instance under whichever name they use.
        configProvider = settingsManager = settingsStore = provider = configPrefs;
        downloadHelper = authManager = subscriptionManager = userProvider = userPrefs;
        contentRepository = tokenPrefs;
        genreRepository = accountRepository = layoutConfig;
        preferences = sharedPreferences;
        repository = mediaRepository;
        // the stored licence value showReleaseYear checks
        prefKey = PrefKeys.key();
        prefDefault = PrefKeys.defaultValue();
        // Window setup runs before the content view is set, so it acts on the window before the
        // layout exists.
        ViewUtils.setupWindow(MovieDetailsActivity.this, false, 0);
        // From here on, binding holds the inflated layout, and every later binding access depends
        // on it; onDestroy sets it back to null.
        binding = DataBindingUtil.setContentView(MovieDetailsActivity.this, R.layout.item_movie_detail);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);

        // Simulates a tap on the banner image, so whatever click handler that view carries runs
        // during creation.
        binding.bannerImage.performClick();
        // The VPN toast needs both the config's VPN mode to be 1 and vpnRequired to be true.
        if (configProvider.loadConfig().getVpnMode() == 1) {
            if (vpnRequired) {
                ViewUtils.showToast(getApplicationContext(),getString(R.string.vpn_message));
            }
        }

        // When installer checking is on, an app whose installer is unknown (null) or is not the
        // Play Store package gets a bottom sheet asking the user to install the official build.
        if (configProvider.loadConfig().getInstallerCheckMode() == 1) {
            String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
            if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {
                BottomSheetDialog dialog = new BottomSheetDialog(MovieDetailsActivity.this);
                dialog.setContentView(R.layout.dialog_sniffer);
                SheetConsumerHelpers.showSheet(dialog, R.id.design_bottom_sheet, 3, false, false);
                TextView appName = dialog.findViewById(R.id.app_sniffer_name);
                TextView desc1 = dialog.findViewById(R.id.desc2);
                TextView desc2 = dialog.findViewById(R.id.desc3);
                LinearLayout close = dialog.findViewById(R.id.bt_getcode);
                TextView title = dialog.findViewById(R.id.titleButton);

                // The sheet's texts are set in Portuguese: an "unofficial version" title, an error
                // line, an explanation and the download button label.
                appName.setText("Versão não oficial");
                desc1.setText("Identificamos um erro nessa aplicação");
                desc2.setText("Você está com uma versão não oficial. Por favor faça a instalação de nosso aplicativo oficial tocando no botão abaixo!");
                // The button opens ShareOrRateClickListener with tag NONE, which is 0.
                close.setOnClickListener(new ShareOrRateClickListener(MovieDetailsActivity.this, NONE));
                title.setText("Baixar versão oficial");
            }

        }

        // Each ad SDK starts with its key from the loaded config; Appodeal and IronSource get the
        // banner, interstitial and rewarded formats.
        Appnext.init(this);
        Appodeal.initialize(this, configProvider.loadConfig().getAppodealKey(),
                Appodeal.BANNER | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO);

        IronSource.init(this, configProvider.loadConfig().getIronSourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

        // An AppLovin interstitial is created and loaded only when the config has an id and the
        // helper does not report it as empty.
        if (configProvider.loadConfig().getInterstitialId() != null && !DialogRatingHelpers.isApplovinInterstitialEmpty(configProvider)) {
            maxInterstitialAd = new MaxInterstitialAd(configProvider.loadConfig().getInterstitialId(), MovieDetailsActivity.this);

            maxInterstitialAd.loadAd();
        }


        // Only one rewarded provider is prepared, chosen by comparing the config's string with
        // string resources. Calling equals on the resource string keeps a null provider from
        // throwing, and an unmatched name prepares none.
        String rewardedProvider = configProvider.loadConfig().getRewardedProvider();
        if (getString(R.string.applovin).equals(rewardedProvider)) {
            maxRewardedAd = MaxRewardedAd.getInstance( configProvider.loadConfig().getApplovinRewardedId(), MovieDetailsActivity.this );
            maxRewardedAd.loadAd();
        } else if (getString(R.string.appnext).equals(rewardedProvider)) {
            appnextRewardedVideo = new RewardedVideo
                    (MovieDetailsActivity.this, configProvider.loadConfig().getAppnextPlacementId());
            appnextRewardedVideo.loadAd();
        } else if (getString(R.string.vungle).equals(rewardedProvider)) {
            Vungle.loadAd(configProvider.loadConfig().getVungleRewardedId(), new VungleLoadListener(MovieDetailsActivity.this));
        } else if (getString(R.string.ironsource).equals(rewardedProvider)) {
            IronSource.loadRewardedVideo();
        }

        // The cast objects are created only on devices where casting is supported; onPause and
        // onResume use the same check before touching castContext, so they never see it unset.
        if (StorageFactory.isCastSupported(this)) {
            castStateListener = new com.stripe.android.googlepaylauncher.a_2(this, 6);
            castContext = CastContext.getSharedInstance(this);
        }

        Intent intent = getIntent();
        // For a URI launch this may be null; the code below reads media only when no URI came in.
        media = intent.getParcelableExtra("movie");

        // look up or create the view models in the activity's store
        ViewModelProvider.Factory detailsFactory = viewModelFactory;
        ViewModelStore detailsStore = getViewModelStore();
        String detailsCanonicalName = DetailsViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be built for them.
        if (detailsCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String detailsKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", detailsCanonicalName);
        ViewModel detailsModel = detailsStore.get(detailsKey);
        // A stored model of the right class is reused, and the factory is told about the reuse
        // when it supports that; otherwise a new model is made and stored under the key.
        if (DetailsViewModel.class.isInstance(detailsModel)) {
            if (detailsFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) detailsFactory).onRequery(detailsModel);
            }
        } else {
            detailsModel = detailsFactory.create(DetailsViewModel.class);
            detailsStore.put(detailsKey, detailsModel);
        }
        viewModel = (DetailsViewModel) detailsModel;

        // The same lookup as above for MovieViewModel, each keyed by its own class name, so the
        // two models never share a slot.
        ViewModelProvider.Factory movieFactory = viewModelFactory;
        ViewModelStore movieStore = getViewModelStore();
        String movieCanonicalName = MovieViewModel.class.getCanonicalName();
        if (movieCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String movieKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", movieCanonicalName);
        ViewModel movieModel = movieStore.get(movieKey);
        if (MovieViewModel.class.isInstance(movieModel)) {
            if (movieFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) movieFactory).onRequery(movieModel);
            }
        } else {
            movieModel = movieFactory.create(MovieViewModel.class);
            movieStore.put(movieKey, movieModel);
        }
        detailsViewModel = (MovieViewModel) movieModel;
        // Uses the library's own provider, which builds keys the same way as the manual lookups
        // above.
        watchlistViewModel = new ViewModelProvider(this, viewModelFactory).get(WatchlistViewModel.class);
        // the interstitial shown before premium-level media plays
        adManager = new com.facebook.ads.InterstitialAd(this, configPrefs.loadConfig().getAdUnitIdFacebookInterstitialAudience());

        // The screen starts with autoplay off.
        initialPage = 2;
        isAutoPlay = false;

        // Loading state: the progress bar and votes text show while the app bar, scroll view, tabs
        // and synopsis stay hidden until other code reveals them.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.votesText.setVisibility(View.VISIBLE);
        binding.appBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.tabsContainer.setVisibility(View.GONE);
        binding.synopsisText.setVisibility(View.GONE);


        intentUri = getIntent().getData();
        // For a deep link the last path segment must be a number, e.g. ".../123" gives id 123; any
        // non-numeric segment makes Integer.parseInt throw a NumberFormatException during
        // onCreate.
        if (intentUri != null) {
            viewModel.setSlug(intentUri.getLastPathSegment());
            viewModel.setMediaId(Integer.parseInt(intentUri.getLastPathSegment()));
            viewModel.loadComments(Integer.parseInt(intentUri.getLastPathSegment()));
            isFromDeepLink = true;
        } else {
            // With a parcelled Media whose id is null, nothing is requested here; onResume still
            // calls loadMediaById with that null id.
            if (media.getId() != null) {
                viewModel.setSlug(media.getId());
                viewModel.setMediaId(Integer.parseInt(media.getId()));
                viewModel.
                        loadComments(Integer.parseInt(media.getId()));
            }
        }

        // The media result is handled by SwitchObserver with tag 3, tied to this activity's
        // lifecycle.
        viewModel.mediaLiveData.observe(MovieDetailsActivity.this, new SwitchObserver(MovieDetailsActivity.this, 3));

        final View myLikeView  = findViewById( R.id.rv_mylike);
        final View detailsView  = findViewById( R.id.detalhes);
        final View castView  = findViewById( R.id.recycler_view_cast);
        final View movieOverview2View  = findViewById( R.id.movieOverview2);
        final View textViewOverview  = findViewById( R.id.text_view_overview);
        final View commentsView  = findViewById( R.id.comentarios);
        final View top1View  = findViewById( R.id.top1);
        final View add_to_commentView  = findViewById( R.id.add_to_comment);
        TabLayout tabLayout = binding.tabLayout;
        // The tab positions map to panes: 0 shows the related list, 1 shows details, cast and
        // overview, 2 shows comments and the comment box. Every branch sets visibility on all the
        // views it uses, so switching tabs never leaves another tab's panes showing.
        TabLayout.OnTabSelectedListener tabListener = new MovieDetailsTabListener(MovieDetailsActivity.this)  {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = binding.tabLayout.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        myLikeView.setVisibility(View.VISIBLE);
                        detailsView.setVisibility(View.GONE);
                        castView.setVisibility(View.GONE);
                        movieOverview2View.setVisibility(View.GONE);
                        textViewOverview.setVisibility(View.GONE);
                        commentsView.setVisibility(View.GONE);
                        add_to_commentView.setVisibility(View.GONE);
                        top1View.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        myLikeView.setVisibility(View.GONE);
                        commentsView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.VISIBLE);
                        castView.setVisibility(View.VISIBLE);
                        movieOverview2View.setVisibility(View.VISIBLE);
                        top1View.setVisibility(View.VISIBLE);
                        textViewOverview.setVisibility(View.VISIBLE);
                        add_to_commentView.setVisibility(View.GONE);
                        break;
                    case 2:
                        myLikeView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.GONE);
                        castView.setVisibility(View.GONE);
                        movieOverview2View.setVisibility(View.GONE);
                        textViewOverview.setVisibility(View.GONE);
                        commentsView.setVisibility(View.VISIBLE);
                        top1View.setVisibility(View.GONE);
                        add_to_commentView.setVisibility(View.VISIBLE);

                        // The comment pane loads only for a signed-in user, meaning a stored
                        // access token is present; otherwise a login snackbar is shown.
                        if (contentRepository.loadTokens().getAccessToken() != null) {

                            // The current media id, used to reload comments, to observe them and
                            // to route deletions.
                            String turitle = media.getId();
                            String ressposta = binding.searchInput.toString();
                            String turitleo = ressposta.replace("||", "");
                            while (ressposta.contains("||")) {
                                int index = ressposta.indexOf("||");
                                int posicao= index+2;
                                int posicao2= ressposta.indexOf("||",posicao) -2;
                                String resposta = binding.searchInput.getText().replace(index, posicao, "").toString();
                                if (posicao2 <= index){
                                    int finalposicao2=posicao2+2;
                                    String novaresposta = binding.searchInput.getText().replace(posicao2, finalposicao2, "").toString();
                                }
                            }
                            binding.searchInput.getMovementMethod();

                            // A fresh CommentAdapter is made on each selection of this tab.
                            commentAdapter = new CommentAdapter();

                            binding.reviewList.setHasFixedSize(true);
                            binding.reviewList.setNestedScrollingEnabled(false);
                            binding.reviewList.setLayoutManager(new LinearLayoutManager(MovieDetailsActivity.this, RecyclerView.VERTICAL, false));
                            binding.reviewList.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getSpacing(MovieDetailsActivity.this, 0), true));


                            // Deletion goes through MultiActionListener with tag 2 and the media
                            // id.
                            commentAdapter.deleteListener = new MultiActionListener(MovieDetailsActivity.this, turitle, 2);
                            // The media id must be numeric here too; parseInt throws on anything
                            // else.
                            viewModel.loadComments(Integer.parseInt(turitle));
                            // Comment results arrive on genresLiveData and are handled by
                            // HomeObserver with tag 1 and the media id.
                            viewModel.genresLiveData.observe(MovieDetailsActivity.this, new HomeObserver(MovieDetailsActivity.this, turitle, 1));

                        } else {
                            // The snackbar's own text is empty and its background is transparent
                            // with zero padding, so only the inflated login layout added at index
                            // 0 is visible.
                            Snackbar snackbar = Snackbar
                                    .make(binding.contentLayout, "", Snackbar.LENGTH_LONG);
                            View layout = getLayoutInflater().inflate(R.layout.snackbar_login, null);
                            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                            snackbarLayout.setPadding(0, 0, 0, 0);

                            View textView = layout.findViewById( R.id.tv_undo );

                            // Here this is the tab listener, not the activity; ActionClickListener
                            // gets to the screen through the listener's activity field.
                            textView.setOnClickListener( new ActionClickListener( this, snackbar, 26 ));
                            snackbarLayout.addView(layout, 0);

                            snackbar.show();

                        }

                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab p1) {

            }

            @Override public void onTabReselected(TabLayout.Tab p1) {

            }
        };
        // add the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);

        // The AdMob rewarded ad is preloaded only when the config names an id for it.
        if (configProvider.loadConfig().getAdmobRewardedId() != null) {
                loadRewardedAd();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is inflated first, because both the cast route button and the queue item are
        // looked up from it.
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this,
                menu,
                R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        // Called after mediaRouteMenuItem is set, because showCastOverlay needs that item to exist
        // and be visible.
        showCastOverlay();
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad object is released and nulled only when present, since only the configured
        // providers ever created one.
        if (appnextRewardedVideo != null) {
            appnextRewardedVideo.destroy();
            appnextRewardedVideo = null;
        }
        if (maxBannerAdView != null) {
            maxBannerAdView.destroy();
            maxBannerAdView = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // The loader that created the native ad is the one that destroys it.
        if (maxNativeAd != null) {
            maxNativeAdLoader.destroy(maxNativeAd);
            maxNativeAd = null;
        }

        // Banner views are removed before binding is cleared below, while the layout can still be
        // reached.
        binding.adBanner.removeAllViews();
        binding.adBanner.removeAllViewsInLayout();

        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }

        if (startAppAd != null) {
            startAppAd = null;
        }

        if (maxRewardedAd != null) {
            maxRewardedAd = null;
        }

        // The Appodeal formats started in onCreate are torn down.
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);

        // Clears Glide's in-memory image cache for the app.
        com.bumptech.glide.Glide.get( MovieDetailsActivity.this ).clearMemory();

        // binding is cleared only after the last use above, and super.onDestroy runs last.
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens the cast preferences and the queue item opens the cast queue; every item,
        // matched or not, returns true and counts as handled.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public void onPause() {
        // Undoes what onResume registered, using the same listener objects; the same support check
        // guarantees castContext was set in onCreate.
        if (StorageFactory.isCastSupported(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().
                    removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();

        // IronSource is told about the pause after the activity's own pause has run.
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This local holds the queue item and shadows the field of the same name. The queue item
        // and the settings item are both visible only while castSession is connected.
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.action_show_queue);
        Session session = castSession;
        mediaRouteMenuItem.setVisible(session != null && session.isConnected());
        MenuItem SettingsMenuItem = menu.findItem(R.id.action_settings);
        Session session2 = castSession;
        SettingsMenuItem.setVisible(session2 != null && session2.isConnected());
        // invalidateOptionsMenu in CastSessionListener makes this run again, so visibility follows
        // the session state.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // The theme is applied on every resume, so a changed theme mode takes effect when the user
        // returns.
        ViewUtils.applyTheme(configProvider.loadConfig().getThemeMode(), MovieDetailsActivity.this);

        if (StorageFactory.isCastSupported(this)) {
            // Listeners are registered again on every resume to pair with their removal in
            // onPause.
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().
                    addSessionManagerListener(sessionListener, CastSession.class);
            // When no session is tracked yet, the one the session manager already has is adopted,
            // e.g. a session started from another screen.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this)
                        .getSessionManager()
                        .getCurrentCastSession();
            }
        }

        // The queue item exists only after onCreateOptionsMenu, so the first resume, before the
        // menu is built, skips this.
        if (queueMenuItem != null) {
            Session session = castSession;
            queueMenuItem.setVisible(session != null && session.isConnected());
        }

        // With the VPN mode at 1 and vpnRequired set, the banner is tapped again and a custom
        // toast with the VPN message is shown.
        if (configProvider.loadConfig().getVpnMode() == 1) {
            if (vpnRequired) {
                binding.bannerImage.performClick();
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        findViewById(R.id.custom_toast_layout));
                TextView text = (TextView) layout.findViewById(R.id.txtvw);
                text.setText(getString(R.string.vpn_message));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                android.support.v4.media.b_2.f(toast, 1, layout);
            }
        }

        // When snifferAppInfo is set, a long custom toast shows the sniffer message and
        // finishAffinity closes every activity in this task.
        if (snifferAppInfo != null) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    findViewById(R.id.custom_toast_layout));
            TextView text = (TextView) layout.findViewById(R.id.txtvw);
            text.setText(getString(R.string.sniffer_message));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            this.finishAffinity();
        }

        // Root detection acts only when the config's root check mode is 1 and rootAppInfo is set;
        // it shows the warning and then closes the task.
        if (configProvider.loadConfig().getRootCheckMode() == 1) {
            if (rootAppInfo != null) {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        findViewById(R.id.custom_toast_layout));
                TextView text = (TextView) layout.findViewById(R.id.txtvw);
                text.setText(getString(R.string.root_warning));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                this.finishAffinity();
            }
        }
        // The media is reloaded on every resume, by the deep-link segment when there is one and
        // otherwise by the parcelled media's id.
        if (intentUri != null) {
            loadMediaById( intentUri.getLastPathSegment() );
        } else {
            loadMediaById(media.getId());
        }

        // super.onResume runs after all of this screen's own resume work.
        super.onResume();

        IronSource.onResume(this);
    }

    /**
     * Opens a full-size dialog anchored to the bottom that lists the media's links through a
     * DownloadAdapter.
     */
    public final void showDownloadsDialog(final Media media) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_downloads_list);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
        dialog.setCancelable(true);

        // Layout params are taken from the dialog window with a background of 0 and the dialog's
        // current attributes are copied in; gravity and size are then overridden.
        WindowManager.LayoutParams layoutParams = WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RecyclerView dailyPass = dialog.findViewById(R.id.rv_movies_genres);
        TextView title = dialog.findViewById(R.id.movietitle);

        // The media id fills both the first and second History fields; the last one is null.
        history = new History(media.getId(),
                media.getId(),
                media.getYear(),
                media.getTitle(),
                media.getPoster(), null);

        final DownloadAdapter helper = new DownloadAdapter();

        title.setText(media.getTitle());

        // List mode 1 gives the adapter the media's sorted links; any other mode gives it the
        // links unchanged. Both branches then set the same adapter fields the same way.
        if (configProvider.loadConfig().getListMode() == 1) {
            List<MediaLink> links = media.getSortedLinks();
            Download download = this.download;
            MediaRepository mediaRepository = this.mediaRepository;
            ConfigPrefs listener = this.configProvider;

            helper.items = links;
            helper.download = download;
            helper.context = this;
            helper.media = media;
            // The adapter's pendingParams field receives the media repository, and its listener
            // field receives the config prefs.
            helper.pendingParams = mediaRepository;
            helper.listener = listener;
            helper.notifyDataSetChanged();
        } else {
            List<MediaLink> links = media.getLinks();
            Download download = this.download;
            MediaRepository mediaRepository = this.mediaRepository;
            ConfigPrefs listener = this.configProvider;

            helper.items = links;
            helper.download = download;
            helper.context = this;
            helper.media = media;
            helper.pendingParams = mediaRepository;
            helper.listener = listener;
            helper.notifyDataSetChanged();
        }

        // A one-column grid, laid out like a vertical list, with spacing decoration.
        dailyPass.setLayoutManager(new GridLayoutManager(this, 1));
        dailyPass.addItemDecoration(
                new SpacingItemDecoration(1, ViewUtils.getSpacing(this, 1), true));
        dailyPass.setAdapter(helper);

        dialog.show();
        // The prepared window attributes are applied after show, so they replace what the window
        // had when it was shown.
        dialog.getWindow().setAttributes(layoutParams);

        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener2(dialog, 13));

        // A second close control is wired through DownloadIntents with tag 16 and the same layout
        // params.
        DownloadIntents.showDialogWithClick(dialog, 16, dialog.findViewById(R.id.bt_close2), layoutParams);
    }



    /**
     * Fetches the resume position for a media id: local storage when remote mode is 1, otherwise
     * the API through the details view model. The id must be numeric in the local path, because
     * parseInt throws on anything else.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMediaById(String id) {
        binding.moreProgress.setVisibility(View.VISIBLE);
        if (configProvider.loadConfig().getRemoteMode() == 1) {
            // Local result goes to DetailsObserver with tag 0, bound to this activity's lifecycle.
            mediaRepository.getLocalResume(Integer.parseInt( id )).observe( this,
                    new DetailsObserver( MovieDetailsActivity.this, 0 ));
        } else {
            binding.moreProgress.setVisibility(View.VISIBLE);
            DetailsViewModel model = this.viewModel;
            CompositeDisposable disposables = model.compositeDisposable;
            MediaRepository repository = model.mediaRepository;
            // The request carries the view model's current access token.
            String token = model.tokenManager.loadTokens().accessToken;
            Observable request = android.support.v4.media.b_2.c(
                    repository.apiService.getMoviesResumeShow(id, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
            MutableLiveData<Resume> resumeData = model.resumeLiveData;
            // Success values are posted into resumeLiveData and errors go to the view model
            // through CallbackAdapter with tag 8; completion does nothing.
            LiveDataPoster onSuccess = new LiveDataPoster(resumeData, 3);
            CallbackAdapter onError = new CallbackAdapter(model, 8);
            Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer());
            request.subscribe(observer);
            // The observer is added to the view model's composite disposable, so clearing that
            // container cancels the request.
            disposables.add(observer);
            // The result reaches the screen through MovieDetailsChangeObserver with tag 0 once
            // resumeLiveData changes.
            viewModel.resumeLiveData.observe(MovieDetailsActivity.this,
                    new MovieDetailsChangeObserver(MovieDetailsActivity.this, 0));
        }
    }

    /**
     * Chooses how to play the media. Quality mode 1 offers a dialog of all links' qualities;
     * otherwise only the first link is used, so the media needs at least one link or get(0)
     * throws.
     */
    public void playMedia(final Media media) {
        if (configProvider.loadConfig().getQualityMode() == 1) {
            // One label per link, in link order; String.valueOf turns a null quality into the text
            // "null". For example, links of 1080 and 720 give the items "1080" and "720".
            String[] newQuality = new String[media.getLinks().size()];
            for (int i = 0; i < media.getLinks().size(); i++) {
                newQuality[i] = String.valueOf(media.getLinks().get(i).getQuality());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                    MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
            builder.setTitle(getString(R.string.select_qualities));
            builder.setCancelable(true);
            // DialogChoiceListener with tag 0 receives the chosen index together with the media.
            DialogChoiceListener listener = new DialogChoiceListener(MovieDetailsActivity.this, media, 0);
            builder.setItems(newQuality, listener);
            builder.show();
        } else {
            // The referer and user agent are process-wide statics that change only when the first
            // link has a non-empty value, so an empty value keeps whatever an earlier media set.
            if (media.getLinks().get(0).getReferer() != null && !media.getLinks().get(0).getReferer().isEmpty()) {
                AppConstants.referer = media.getLinks().get(0).getReferer();
            }

            if (media.getLinks().get(0).getUserAgent() != null &&
                    !media.getLinks().get(0).getUserAgent().isEmpty()) {
                AppConstants.userAgent = media.getLinks().get(0).getUserAgent();
            }

            // Link type 1 opens EmbedActivity with the URL in the "link" extra, before any
            // resolver or cast check.
            if (media.getLinks().get(0).getType() == 1) {
                String url = media.getLinks().get(0).getUrl();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", url);
                startActivity(intent);
            } else {
            // Resolver 1 sends the first link through showQualityPicker, which resolves its host
            // first.
            if (media.getLinks().get(0).getResolver() == 1) {

                showQualityPicker(media, 0, media.getLinks().get(0));

            } else {
                Session session = castSession;

                if (session != null && session.isConnected()) {
                    // nothing is started here while a cast session is connected
                } else {
                    // External player mode 1 lets the user pick a player; otherwise the history is
                    // saved directly with the first link's URL.
                    if (configProvider.loadConfig().getExternalPlayerMode() == 1) {

                        showStreamChooser(media, 0, media.getLinks().get(0).getUrl(),
                                media.getLinks().get(0));
                    } else {
                        saveHistoryAndPlay(media, 0,
                                media.getLinks().get(0).getUrl(), media.getLinks().get(0));
                    }
                }
              }
            }
        }
    }

    /**
     * Bottom-anchored dialog with two choices: going pro, with tag 29, or watching a rewarded ad,
     * for which the listener gets the media and canWatchAds.
     */
    public final void showSubscribeDialog(Media media, boolean canWatchAds) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(true);
        // The helper returns the window attributes, and the slide animation style is set on them.
        WindowCastHelpers.liveParamsWithBackground(0, dialog.getWindow(), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        (dialog.findViewById( R.id.text_view_go_pro )).setOnClickListener(new ActionClickListener4(MovieDetailsActivity.this,dialog, 29));

        (dialog.findViewById( R.id.view_watch_ads_to_play))
                .setOnClickListener(new RewardedAdClickListener(MovieDetailsActivity.this, media, canWatchAds, dialog));

        // Both close controls are wired through the helpers, and the dialog is shown with the
        // prepared layout params.
        DialogHelper.showWithCloseButton(dialog, 12,
                ConsumerViewsHelpers.wireCloseButton(dialog, 17, dialog.findViewById(R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    /**
     * Removes any overlay already shown, then schedules a new one only when the route button
     * exists and is visible.
     */
    public final void showCastOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            // A delay of 0 still posts to the main queue, so the task runs after the current work,
            // such as the menu's setup, has finished.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new androidx.appcompat.widget.CastIntroTask(this, 1), 0);
        }
    }

    /**
     * Keeps castSession in step with the session manager and refreshes the options menu whenever a
     * session starts, resumes or ends.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // Only the tracked session clears the field; if some other session ends, the current
            // one stays.
            if (session == castSession) {
                castSession = null;
            }
            // The menu refresh runs even when the ended session was not the tracked one.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NotNull CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(@NotNull CastSession session, @NotNull String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NotNull CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int error) {
            // A failed start only shows a toast; castSession keeps its earlier value.
            ViewUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {
        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(@NotNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int reason) {
        }
    }

    /**
     * Records the chosen stream in the viewing history through two paths: ViewUtils.saveHistory
     * and a History entity saved by the view model. position must be a valid index into the
     * media's links.
     */
    public final void saveHistoryAndPlay(final Media media, final int position, final String url,
                                    final MediaLink link) {
        // Runs before the loop below, so it receives genreName as it was on entry: the value from
        // startStreaming, from an earlier call, or null the first time.
        ViewUtils.saveHistory(this, media, url, link.getQuality(), genreName, link);
        // genreName ends up as the last genre's name, e.g. Action then Drama gives "Drama"; an
        // empty genre list leaves the previous value.
        for (Genre name : media.getGenres()) {
            genreName = name.getName();
        }
        history = new History(media.getId(),
                media.getId(),
                media.getYear(),
                media.getTitle(),
                media.getPoster(), null);

        history.setUserId(downloadHelper.loadUser().getUserId());
        // The stream URL saved is the link's own URL at position, not the url argument, which may
        // be a resolved address.
        history.streamUrl = media.getLinks().get(position).getUrl();
        // The server is always recorded as "0".
        history.server = "0";
        history.setMediaId(media.getId());
        history.duration = media.getDuration();
        history.setBackdrop(media.getBackdrop());
        history.setDescription(media.getDescription());
        history.setDetailsUrl(media.getDetailsUrl());
        history.setCategory(media.getCategory());
        history.setVoteCount(media.getVoteCount());
        history.genre = genreName;
        history.setTimestamp(media.getTimestamp());
        // The finished entity is handed to the details view model to be stored.
        viewModel.saveHistory(history);
    }




    /**
     * Bottom sheet listing ways to open the stream; the download, share, comment and report rows
     * are hidden, and the labels are set in Portuguese as "Watch" and "Cast".
     */
    public final void showStreamChooser(Media media, int position, String url, MediaLink link) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MovieDetailsActivity.this);
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
        SheetConsumerHelpers.showSheet(bottomSheetDialog, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true, true);

        LinearLayout vlcPlayer = bottomSheetDialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
        LinearLayout easyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webcast = bottomSheetDialog.findViewById(R.id.webCast);
        LinearLayout lyDownwith = bottomSheetDialog.findViewById(R.id.lyDownWith);
        LinearLayout lyShareWith = bottomSheetDialog.findViewById(R.id.lyShareWith);
        LinearLayout lyCommentWith = bottomSheetDialog.findViewById(R.id.lyCommentWith);
        LinearLayout lyReportWith = bottomSheetDialog.findViewById(R.id.lyReportWith);
        TextView titleTypeWith = bottomSheetDialog.findViewById(R.id.titleType);
        TextView titleWebcast = bottomSheetDialog.findViewById(R.id.titleWebcast);

        titleTypeWith.setText("Assistir");
        titleWebcast.setText("Transmitir");
        lyDownwith.setVisibility(View.GONE);
        lyReportWith.setVisibility(View.GONE);
        lyShareWith.setVisibility(View.GONE);
        lyCommentWith.setVisibility(View.GONE);

        // The rows map to listeners: the vlc row to CastPlayerLauncher with tag 1, the mxPlayer
        // row to PlayerOptionClickListener, and the webCast row to MxPlayerFallbackLauncher with
        // tag 1. Each gets the URL, media, link and sheet so it can dismiss the sheet.
        vlcPlayer.setOnClickListener(new CastPlayerLauncher(MovieDetailsActivity.this, url, media, link, bottomSheetDialog, 1));
        mxPlayer.setOnClickListener(new PlayerOptionClickListener(MovieDetailsActivity.this, url, media, link, bottomSheetDialog));
        webcast.setOnClickListener(new MxPlayerFallbackLauncher(MovieDetailsActivity.this, url, media, link, bottomSheetDialog, 1));

        // The in-app player row goes through DialogClickListener2 with tag 0, which also receives
        // the link position.
        easyPlex.setOnClickListener(new DialogClickListener2(MovieDetailsActivity.this,  media, position, url, link, bottomSheetDialog, 0));
    }

    /**
     * Resolves a link's host into playable options, then shows a choice of qualities or plays the
     * first option. The resolver's token and base URL are static, so they apply to every
     * VideoUrlResolver made afterward.
     */
    public final void showQualityPicker(final Media media, final int position, final MediaLink link) {
        VideoUrlResolver resolver = new VideoUrlResolver(this);
        // The token is set only when the config has one and the helper check passes; otherwise the
        // static keeps its earlier value.
        if (configProvider.loadConfig().getStreamToken() != null && !com.stripe.android.a_2.e(configProvider)) {
            VideoUrlResolver.token = configProvider.loadConfig().getStreamToken();
        }
        VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
        resolver.listener = new VideoUrlResolver.ResolverListener() {
            @Override public void onError() {

                ViewUtils.showToast(getApplicationContext(), "Error");
            }

            // With usePlayer set, an empty or null result shows a toast and a non-empty one a
            // quality dialog; without it the first option is used, so the list must not be empty.
            @Override public void onLinks(ArrayList<QualityOption> links, boolean usePlayer) {
                if (usePlayer) {
                    if (links == null || links.isEmpty()) {
                        ViewUtils.showToast(getApplicationContext(), "NULL");
                    } else {
                        // The dialog items are the options' labels, in the order the resolver
                        // returned them.
                        CharSequence[] qualities = new CharSequence[links.size()];

                        for (int i = 0; i < links.size(); i++) {
                            qualities[i] = links.get(i).label;
                        }
                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new
                                androidx.appcompat.app.AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);

                        alertDialog.setTitle(getString(R.string.select_qualities));

                        alertDialog.setCancelable(true);

                        // The chosen index, the media, position and the full option list go to
                        // MultiActionClickListener2, which reaches this screen through
                        // MovieStreamCallback.
                        MultiActionClickListener2 listener = new MultiActionClickListener2(new MovieStreamCallback(MovieDetailsActivity.this), media, position, links);

                        alertDialog.setItems(qualities, listener);
                        alertDialog.show();

                    }
                } else {
                    Session session = castSession;
                    if (session != null && session.isConnected()) {
                        String url = links.get(0).url;
                    } else {
                        // The chooser gets the first resolved URL, together with the media's own
                        // link at position.
                        if (configProvider.loadConfig().getExternalPlayerMode() == 1) {

                            showStreamChooser(media, position, links.get(0).url,
                                    media.getLinks().get(position));
                        } else {
                            // Direct play passes the resolved URL; saveHistoryAndPlay still
                            // records the raw link URL.
                            saveHistoryAndPlay(media, position, links.get(0).url, link);
                        }
                    }
                }
            }
        };

        // The listener is assigned before this call, because the resolver reports back through it.
        resolver.resolveUrl(link.getUrl());
    }

    /** Plays the media once access is settled (subscriber, free title or reward earned). */
    public void startStream(Media media) {
        // The same route as a fresh play: the quality mode and the first link decide what opens.
        playMedia(media);
    }

    /** Offers going pro or watching an ad before playing. */
    public void startStreamWithAds(Media media, boolean canWatchAds) {
        // canWatchAds is passed on to the dialog's watch-ads button listener.
        showSubscribeDialog(media, canWatchAds);
    }

    /** An interstitial shown before playback was closed. */
    public void continueAfterAd(Media media) {
        // After the ad closes, the normal play route runs without any further check.
        playMedia(media);
    }

    /** A rewarded ad granted its reward. */
    public void onRewardEarned(Media media) {
        // Earning the reward leads to the same playMedia route.
        playMedia(media);
    }

    /** A rewarded video ran to its end. */
    public void launchMedia(Media media) {
        playMedia(media);
    }

    public void onCastDevicesAvailable() {
        // Run when cast devices become available; it shows the intro overlay if the route button
        // is visible.
        showCastOverlay();
    }

    /** Resolves the chosen link's host before playing it. */
    public void resolveStream(Media media, int position) {
        // position must index an existing link, or get throws.
        showQualityPicker(media, position, media.getLinks().get(position));
    }

    public void showPlayerChooser(Media media, int position, String url, MediaLink link) {
        // Same sheet as the external player path in playMedia, with the caller's URL and link.
        showStreamChooser(media, position, url, link);
    }

    /** Plays url with genre as the history's genre. */
    public void startStreaming(Media media, int position, String genre, String url, MediaLink link) {
        // Setting genreName first makes ViewUtils.saveHistory receive this genre, but the loop
        // inside may then replace it with the media's last genre before the History entity is
        // built.
        genreName = genre;
        saveHistoryAndPlay(media, position, url, link);
    }

    /**
     * Same behaviour as startStreaming.
     */
    public void startPlayback(Media media, int position, String genre, String url, MediaLink link) {
        startStreaming(media, position, genre, url, link);
    }

    /** Plays one of the media's episodes in the app's player. */
    public void playEpisode(Media media, int position, MediaRepository repository, String category, EpisodeItem episode) {
        // Plays the episode's first video link through ViewUtils, with the config prefs under
        // their settingsManager name; the episode must have at least one video.
        ViewUtils.playEpisode(this, episode.getVideos().get(0).getLink(), episode, settingsManager);
    }

    /** Receives the links resolved for this screen's media. */
    public static class MovieStreamCallback {
        /**
         * The screen the callback acts on; it is held for the callback's whole lifetime.
         */
        public final MovieDetailsActivity activity;

        public MovieStreamCallback(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The details tabs' listener; its login prompt reaches the screen through it. */
    public abstract static class MovieDetailsTabListener implements TabLayout.OnTabSelectedListener {
        /**
         * Lets the anonymous subclass in onCreate hand a listener object to helpers that need a
         * path back to the screen.
         */
        public final MovieDetailsActivity activity;

        public MovieDetailsTabListener(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }

}
