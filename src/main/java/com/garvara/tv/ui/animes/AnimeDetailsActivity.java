/*
 * Builds the anime details screen. onCreate injects dependencies, inflates the binding, then loads
 * the anime and its comments through one MediaDetailViewModel and hands rendering to observers;
 * the progress bar stays up until checkAllDataLoaded sees episodesLoaded. Playback from history
 * runs playMedia, then showHistorySources, whose dialog passes the chosen source to
 * StreamChoiceClickListener; the static helpers hand a URL and episode to the app's player. The
 * rewarded-ad methods call playMedia once the ad is done. Many fields are aliases set in onCreate
 * to the same injected object, and RxJava work and held ads are released in onDestroy.
 */
package com.garvara.tv.ui.animes;

import dagger.android.AndroidInjection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.List;

import adapter.CastAdapter;
import app.databinding.AnimeDetailsBinding;
import app.feed.HomeFeed;
import app.listeners.AnimeDetailsObserver;
import app.listeners.CommentsChangedObserver;
import app.listeners.CommentsFragment;
import app.listeners.DispatchCallback;
import app.listeners.RewardedAdLoadListener;
import app.listeners.StreamChoiceClickListener;
import app.media.ContentItem;
import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;
import app.tasks.DelayedRunnable;
import app.ui.actions.CommentAdapter;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MovieViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import prefs.PrefKeys;
import repository.LayoutConfig;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The anime details screen: header, seasons and their episodes, cast, related titles and
 * comments, opened with the anime under the "movie" extra (or a link whose last path segment is
 * its id). The loaded anime is bound by AnimeDetailsObserver kind 0.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int STATE = 0;
    public static final int STATE_CODE = 0;
    public static final int classInit = 0;
    public static final int value = 0;

    // set by the component
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutConfig layoutConfig;
    public boolean isPremium;
    public SharedPreferences sharedPreferences;
    public TokenPrefs tokenPrefs;
    public ConfigPrefs configPrefs;
    public UserPrefs userPrefs;
    public MediaRepository mediaRepository;
    public boolean isDebug;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo packageApplicationInfo;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs settingsStore;
    public UserPrefs authManager;
    public UserPrefs userManager;
    public TokenPrefs accessManager;
    public TokenPrefs tokenManager;
    public TokenPrefs accountManager;
    // told when the anime leaves the local watchlist
    public final AnimeDetailsActivity watchlistListener = this;
    /**
     * After onCreate, repository and watchlistRepository are the same injected MediaRepository,
     * just as the alias groups above each share one prefs or token object.
     */
    public MediaRepository repository;
    public MediaRepository watchlistRepository;

    /**
     * Null until onCreate inflates it; every view the screen touches is reached through it.
     */
    public AnimeDetailsBinding binding;

    /**
     * viewModel, detailViewModel and animeViewModel are one instance from the provider, so data
     * loaded through one name is observed through the others.
     */
    public MediaDetailViewModel viewModel;
    public MediaDetailViewModel detailViewModel;
    public MediaDetailViewModel animeViewModel;
    public MovieViewModel movieViewModel;

    /**
     * Holds the history fetch and insert subscriptions; onDestroy clears it so their results are
     * dropped once the screen is destroyed.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Media media;
    public Media currentMedia;
    public Animes anime;
    public String genreName;
    public String extraInfo;
    /**
     * Kept as text from the link or extra; Integer.parseInt is applied to it for the comments
     * call, so it must hold only digits, e.g. "42".
     */
    public String mediaId;
    public int mediaType;
    public int relatedMode;
    // the comment rows' animation style
    public int commentsHelper;

    public boolean verified;
    public boolean internalCast;
    public boolean isFavorite;
    public boolean watched;
    /**
     * The only flag checkAllDataLoaded checks; while false, the progress bar stays and the header
     * is not made visible.
     */
    public boolean episodesLoaded;

    public CastAdapter castAdapter;
    public CommentsFragment episodesAdapter;
    public CommentAdapter commentsAdapter;

    public CastContext castContext;
    public CastSession castSession;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu is built; showIntroductoryOverlay
     * checks for that.
     */
    public MenuItem castButton;
    public IntroductoryOverlay introductoryOverlay;
    public VideoUrlResolver urlResolver;

    public MaxInterstitialAd interstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public NativeAd nativeAd;
    /**
     * Null means no AdMob rewarded ad is ready; prepareAds only loads one while it is null, and it
     * is nulled after each show.
     */
    public RewardedAd rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dagger-android expects injection before super.onCreate, so the injected fields are
        // already set when onCreate reads sharedPreferences and configPrefs below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Chained assignments make each alias name refer to the same injected object; they must
        // run before any listener reads the alias fields.
        settingsManager = settingsStore = configPrefs;
        authManager = userManager = userPrefs;
        accessManager = tokenManager = tokenPrefs;
        accountManager = tokenPrefs;
        repository = watchlistRepository = mediaRepository;
        // the stored licence value: the screen closes itself while it still holds the default
        verified = !sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue());

        binding = AnimeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar stays visible until checkAllDataLoaded runs with episodesLoaded true.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        // the selected season's episodes (EpisodeSpinnerListener) are listed top to bottom
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));

        // The provider is scoped to this activity, so the same view model instances are returned
        // after a configuration change.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = detailViewModel = animeViewModel = provider.get(MediaDetailViewModel.class);
        movieViewModel = provider.get(MovieViewModel.class);

        commentsAdapter = new CommentAdapter();

        // A link's last path segment wins over the "movie" extra.
        media = currentMedia = getIntent().getParcelableExtra("movie");
        Uri data = getIntent().getData();
        // With a link whose path ends in anime/42, mediaId is "42"; without a link, the extra must
        // be present or media.getId() throws on null.
        mediaId = data != null ? data.getLastPathSegment() : media.getId();
        // Loading starts before observing; the observer still gets the result, since LiveData
        // delivers the latest value to a newly active observer.
        viewModel.loadMedia(mediaId);
        viewModel.mediaItem.observe(this, new AnimeDetailsObserver(this, 0));
        // the anime's comments: listed, sent (to the anime's list) and deleted from this screen
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        // Built with mediaId so deletions from the comment list refer to this anime.
        commentsAdapter.deleteListener = new DispatchCallback(this, mediaId, 0);
        // parseInt throws NumberFormatException if mediaId has any non-digit character.
        viewModel.loadComments(Integer.parseInt(mediaId));
        // The observer gets every view it fills, plus mediaId for sending new comments.
        viewModel.comments.observe(this, new CommentsChangedObserver(this, binding.rvComments, binding.noCommentFound, binding.commentTotal, binding.addCommentBtn, binding.commentMessage, mediaId));

        // Fetched once here; onResume reads the current cast session from it.
        castContext = CastContext.getSharedInstance(this);
    }

    /** Shows the screen once the episodes of the selected season are listed. */
    public void checkAllDataLoaded() {
        // Calling this before episodesLoaded is true does nothing, so whoever sets the flag must
        // call it again.
        if (episodesLoaded) {
            binding.loadingProgress.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the rewarded ads a non-premium user may watch before playing. */
    public void prepareAds() {
        // Skips the load when an ad is already held or no AdMob rewarded id is configured.
        if (rewardedAd == null && settingsManager.getSettings().getAdmobRewardedId() != null) {
            // Loading is asynchronous; RewardedAdLoadListener receives the loaded ad or the
            // failure.
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadListener(this));
        }
    }

    /**
     * Plays the last watched episode kept in history: its sources are fetched and offered in a
     * dialog, and StreamChoiceClickListener plays the chosen one.
     */
    /** The anime left the local watchlist: the screen no longer counts it as a favourite. */
    public void onAnimeRemoved(Animes removed) {
        isFavorite = false;
    }

    public void playMedia(History history, Media media) {
        // Fetches the episode named by history.episodeTmdb with the stored purchase key on an io
        // thread, then on the main thread shows its sources, or toasts "Error" on failure.
        compositeDisposable.add(mediaRepository.api.getAnimeEpisodeShow(history.episodeTmdb, configPrefs.loadConfig().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anime -> showHistorySources(anime, history, media),
                        error -> ViewUtils.showToast(getApplicationContext(), "Error")));
    }

    public void playFromHistory(History history, Media media) {
        // Delegates unchanged, so both names start the same fetch.
        playMedia(history, media);
    }

    public final void showHistorySources(HomeFeed anime, History history, Media media) {
        // Only the first episode item's sources are offered; the reply must hold at least one
        // episode item or get(0) throws.
        List<ContentItem> sources = anime.getEpisodes().get(0).getEpisodes();
        if (sources == null || sources.isEmpty()) {
            ViewUtils.showToast(getApplicationContext(), "Error");
            return;
        }
        // Dialog rows follow the order of sources: with three sources on servers A, B and C, row 1
        // is the source at index 1.
        String[] names = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            names[i] = sources.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setItems(names, new StreamChoiceClickListener(new AnimeDetailsHost(this), anime, history, media))
                .show();
    }

    /** Keeps the history entry, then plays it (PlaybackActionListener's anime kind). */
    public void saveHistory(History history, Media media) {
        // The insert runs on an io thread and its errors are dropped; playMedia below starts at
        // once without waiting, so playback does not depend on the insert succeeding.
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> mediaRepository.historyDao.insertHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { }));
        playMedia(history, media);
    }

    /** Shows the AdMob rewarded ad; the reward plays the history entry. */
    public void showAdmobRewardedAd(History history, Media media) {
        // With no ad ready the user is told, a load is started and nothing plays; a later tap can
        // show the loaded ad.
        if (rewardedAd == null) {
            ViewUtils.showToast(getApplicationContext(), "The rewarded ad wasn't ready yet");
            prepareAds();
            return;
        }
        // Playback starts only from the reward callback, so closing the ad before the reward is
        // earned plays nothing.
        rewardedAd.show(this, reward -> playMedia(history, media));
        // An AdMob rewarded ad is shown once, so the reference is dropped and the next one is
        // loaded.
        rewardedAd = null;
        prepareAds();
    }

    /** Shows the Facebook interstitial; closing it plays the history entry. */
    public void showFacebookRewardedAd(History history, Media media) {
        // A new interstitial is created and loaded on every call; it is shown from onAdLoaded.
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getAdUnitIdFacebookInterstitialAudience());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad dismissed) {
                // Playback follows any dismissal, whether or not the ad was watched to the end.
                playMedia(history, media);
            }

            @Override
            public void onError(Ad failed, AdError adError) {
                // A load or show failure only toasts; the history entry is not played.
                ViewUtils.showToast(getApplicationContext(), "The rewarded ad wasn't ready yet");
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad logged) {
            }
        }).build());
    }

    /** Plays the history's episode in the app's player. */
    public static void playHistoryEpisode(AnimeDetailsActivity activity, History history, HomeFeed anime, Media media) {
        // Uses the first episode item and the link of its first source; both lists must be
        // non-empty.
        EpisodeItem episode = anime.getEpisodes().get(0);
        ViewUtils.playAnimeEpisode(activity, episode.getEpisodes().get(0).getLink(), episode, activity.settingsManager);
    }

    /** Plays url, a source of the history's episode, in the app's player. */
    public static void startPlayer(AnimeDetailsActivity activity, String url, History history, HomeFeed anime, Media media) {
        // Plays the given url with the first episode item; history and media are passed in but not
        // read here.
        ViewUtils.playAnimeEpisode(activity, url, anime.getEpisodes().get(0), activity.settingsManager);
    }

    public static void playMedia(AnimeDetailsActivity activity, String url, History history, HomeFeed anime, Media media) {
        // playMedia, open and openPlayer all forward unchanged to startPlayer.
        startPlayer(activity, url, history, anime, media);
    }

    public static void open(AnimeDetailsActivity activity, String url, History history, HomeFeed anime, Media media) {
        startPlayer(activity, url, history, anime, media);
    }

    public static void openPlayer(AnimeDetailsActivity activity, String url, History history, HomeFeed anime, Media media) {
        startPlayer(activity, url, history, anime, media);
    }

    public static void playEpisode(AnimeDetailsActivity activity, History history, HomeFeed anime, Media media) {
        // Forwards unchanged to playHistoryEpisode, so the first source's link is played.
        playHistoryEpisode(activity, history, anime, media);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // R.menu.menu must contain R.id.media_route_menu_item for the cast button to be set up.
        getMenuInflater().inflate(R.menu.menu, menu);
        castButton = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // Called once the button exists; it was null before this point.
        showIntroductoryOverlay();
        // Returning true shows the menu.
        return true;
    }

    public void showIntroductoryOverlay() {
        // Removes an overlay already shown so two never stack.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Posting instead of running it directly makes the runnable execute after the current
        // main-thread work, such as building the menu, and only while the cast button is visible.
        if (castButton != null && castButton.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new DelayedRunnable(this, 3));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a session only when none is held, so an existing one is kept across resumes.
        if (castSession == null) {
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared first so no result arrives while the ads below are torn down;
        // super.onDestroy runs last.
        compositeDisposable.clear();
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (maxNativeAd != null) {
            // The native ad is destroyed through its loader, so maxNativeAdLoader must be set
            // whenever maxNativeAd is.
            maxNativeAdLoader.destroy(maxNativeAd);
            maxNativeAd = null;
        }
        super.onDestroy();
    }

    /** Hands the screen to the history's stream-choice listeners. */
    public static class AnimeDetailsHost {
        public final AnimeDetailsActivity activity;
        /**
         * Both fields hold the same activity.
         */
        public final AnimeDetailsActivity outer;

        public AnimeDetailsHost(AnimeDetailsActivity activity) {
            this.activity = this.outer = activity;
        }
    }

    /** The source choice for an episode, reached by the external player options. */
    public static class EpisodeStreamCallback {
        public final AnimeDetailsActivity activity;

        public EpisodeStreamCallback(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The details tabs' listener; its login prompt reaches the screen through it. */
    public static class TabSelectedListener {
        public final AnimeDetailsActivity activity;

        public TabSelectedListener(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
