/*
 * Runs the series details screen. onCreate injects services, copies them into alias fields the
 * listeners read, inflates the binding, gets the view models and starts loading the series by id,
 * then preloads rewarded ads and gets the cast context. Playing a history entry goes playHistory,
 * then showHistorySources, then a StreamChoiceListener dialog, then the static play helpers or
 * SerieDetailsHost.startCasting, all of which read the first season's first episode. castSession
 * is shared state that CastSessionListener keeps current between onResume and onPause, and
 * onDestroy clears pending Rx work and destroys any ad objects still held.
 */
package com.garvara.tv.ui.seriedetails;

import dagger.android.AndroidInjection;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import adapter.CastAdapter;
import adapter.MediaAdapter;
import ads.DeferredTask;
import ads.SeasonsAdapter;
import ads.SerieDetailsMediaObserver;
import ads.StreamChoiceListener;
import app.bookmark.CallbackDispatcher;
import app.databinding.SerieDetailsBinding;
import app.feed.HomeFeed;
import app.handlers.ChangeHandler;
import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;
import app.ui.actions.CommentAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.viewmodel.MediaViewModel;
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
import viewmodel.SeriesDetailViewModel;

/**
 * The series details screen: header, seasons and their episodes, cast, related titles and
 * comments, opened with the series under the "movie" extra (or a link whose last path segment is
 * its id). The loaded series is bound by SerieDetailsMediaObserver kind 0.
 */
public class SerieDetailsActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_FLAG = 0;
    public static final int INIT_MARKER = 0;
    public static final int SERIE_DETAILS_INIT = 0;
    public static final int STATE = 0;
    public static final int STATE_CODE = 0;
    public static final int classInit = 0;
    public static final int value = 0;
    public static final int TAG = 0;

    // set by the component
    public ViewModelProvider.Factory viewModelFactory;
    public boolean isDebug;
    public boolean isPremium;
    public ApplicationInfo packageApplicationInfo;
    public ApplicationInfo applicationInfo;
    public MediaRepository mediaRepository;
    public ConfigPrefs configPrefs;
    public TokenPrefs tokenPrefs;
    public UserPrefs userPrefs;
    public SharedPreferences sharedPreferences;
    public LayoutConfig layoutConfig;
    public String tmdbKey;
    public String tmdbLanguage;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs configProvider;
    public ConfigPrefs settingsStore;
    public ConfigPrefs mediaDetails;
    public TokenPrefs authManager;
    public TokenPrefs tokenManager;
    public TokenPrefs sessionManager;
    public TokenPrefs userSession;
    public UserPrefs subscriptionManager;
    public UserPrefs preferencesEditor;
    public MediaRepository repository;
    public MediaRepository watchRepository;
    public MediaRepository watchlistRepository;
    public MediaRepository watchlistStore;
    public LayoutConfig watchlistRepo;
    public SharedPreferences preferences;

    /**
     * Created in onCreate; loadSeriesData and setReleaseDate touch its views and so assume
     * onCreate has already run.
     */
    public SerieDetailsBinding binding;

    /**
     * The two MediaViewModel fields point at one instance, and the three SeriesDetailViewModel
     * fields point at another, so observers registered through any of the names see the same
     * LiveData.
     */
    public MediaViewModel mediaViewModel;
    public MediaViewModel viewModel;
    public MovieViewModel movieViewModel;
    public SeriesDetailViewModel seriesViewModel;
    public SeriesDetailViewModel serieViewModel;
    public SeriesDetailViewModel commentsViewModel;

    /**
     * Holds every Rx subscription the screen starts; onDestroy clears it so that pending results
     * no longer reach callbacks once the activity is gone.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set from the "movie" extra in onCreate; it is null when the screen is opened without that
     * extra.
     */
    public Media media;
    public Series series;
    public String link;
    public String genreName;
    public String downloadManager;
    public String deviceManager;
    public int currentPosition;
    public int relatedMode;
    // the comment rows' animation style
    public int commentsHelper;

    public boolean seasonSelected;
    /**
     * validated and verified both hold the negation of isLicenceDefault, read at different
     * moments: verified at creation and when a resume record arrives, and validated when a season
     * is picked.
     */
    public boolean validated;
    public boolean verified;
    public boolean localCast;
    public boolean isWatched;
    public boolean watched;
    public boolean watchlistAdded;

    public CastAdapter castAdapter;
    public MediaAdapter relatedAdapter;
    public SeasonsAdapter episodesAdapter;
    public CommentAdapter commentsAdapter;

    /**
     * Obtained at the end of onCreate; onResume and onPause dereference it, which is safe to rely
     * on because onCreate always runs before them.
     */
    public CastContext castContext;
    /**
     * The tracked cast session, or null when there is none; CastSessionListener writes it, and
     * onResume fills it when it is still null.
     */
    public CastSession castSession;
    public MenuItem castMenuItem;
    public IntroductoryOverlay introductoryOverlay;
    public IntroductoryOverlay castOverlay;
    public VideoUrlResolver linkResolver;
    /**
     * A single listener instance, so that the object added in onResume is the same one removed in
     * onPause; a new instance per call would never be removed.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    /**
     * maxAdView, nativeAd, maxNativeAd, facebookAdView and vungleBanner are destroyed in onDestroy
     * when set, and rewardedAd is replaced through continueAfterAd.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public NativeAd nativeAd;
    public RewardedAd rewardedAd;
    public AdView facebookAdView;
    public VungleBanner vungleBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything the
        // superclass restores could read them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Each alias is assigned from the injected instance, so settingsManager, configProvider
        // and the rest are the same object; this must come after injection or they would all be
        // null.
        settingsManager = configProvider = settingsStore = mediaDetails = configPrefs;
        authManager = tokenManager = sessionManager = userSession = tokenPrefs;
        subscriptionManager = preferencesEditor = userPrefs;
        repository = watchRepository = watchlistRepository = watchlistStore = mediaRepository;
        watchlistRepo = layoutConfig;
        preferences = sharedPreferences;
        // the stored licence value: the screen closes itself while it still holds the default
        verified = !isLicenceDefault();

        // The binding has to exist before any method touches its views, so it is built before the
        // load that will bind the series.
        binding = SerieDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both view models come from a provider scoped to this activity, so a recreated activity
        // gets back the same instances.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        mediaViewModel = viewModel = provider.get(MediaViewModel.class);
        movieViewModel = provider.get(MovieViewModel.class);
        seriesViewModel = serieViewModel = commentsViewModel = provider.get(SeriesDetailViewModel.class);

        commentsAdapter = new CommentAdapter();

        // A link's last path segment wins over the "movie" extra.
        media = getIntent().getParcelableExtra("movie");
        Uri data = getIntent().getData();
        // With a data URI the last path segment is the id, so a link ending in /42 loads series
        // 42; without one, media must be non-null or getId throws.
        String id = data != null ? data.getLastPathSegment() : media.getId();
        // parseInt throws NumberFormatException on a non-numeric or null id, so the id must
        // consist of digits only.
        serieViewModel.loadSerie(Integer.parseInt(id));
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the screen is started and is removed on destroy.
        serieViewModel.serieDetail.observe(this, new SerieDetailsMediaObserver(this, 0));

        // An AdMob rewarded ad is preloaded only when the config has a unit id for it.
        if (configPrefs.loadConfig().getAdmobRewardedId() != null) {
            loadRewardedAd();
        }
        // The literal resource string is on the left, so a null rewarded network simply compares
        // false instead of throwing.
        if (getString(R.string.applovin).equals(configPrefs.loadConfig().getRewardedNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(configPrefs.loadConfig().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }

        castContext = CastContext.getSharedInstance(this);
    }

    /** Loads the AdMob rewarded ad that RewardClickListener shows before playing. */
    public void loadRewardedAd() {
        // Only an ad already held blocks a new load; a load still in flight does not, because
        // rewardedAd is set only in the callback.
        if (rewardedAd == null) {
            RewardedAd.load(this, configPrefs.loadConfig().getAdmobRewardedId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves no ad, so the next call to loadRewardedAd tries
                            // again.
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        }
    }

    /** The rewarded ad was dismissed: it can't be shown again, so the next one is loaded. */
    public void continueAfterAd() {
        // Clearing must come first, because loadRewardedAd skips loading while rewardedAd is
        // non-null.
        rewardedAd = null;
        loadRewardedAd();
    }

    /** Loads the series' comments into the comments list (ChangeHandler kind 3); a deleted one reloads the series. */
    public void loadSeriesData(String id) {
        // The layout manager is set on every call, since the list needs one before it can lay out
        // any rows.
        binding.recyclerViewComments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter.deleteListener = new CallbackDispatcher(this, id, 5);
        // The same id string drives the delete listener, the load and the handler; it is parsed
        // here and must be numeric.
        commentsViewModel.loadComments(Integer.parseInt(id));
        // Each call adds another ChangeHandler observer to the same LiveData, because every call
        // creates a new observer object.
        commentsViewModel.genresLiveData.observe(this, new ChangeHandler(this, id, 3));
    }

    /** A resume record arrived for the last watched episode. */
    public void onResumeLoaded() {
        // Reads the stored value again, so a change made since onCreate is picked up here.
        verified = !isLicenceDefault();
    }

    /** A season was picked: the licence state is read again before its episodes are listed. */
    public void onSeasonSelected() {
        validated = !isLicenceDefault();
    }

    /**
     * True while the value stored under PrefKeys.key() equals PrefKeys.defaultValue(), which
     * includes the case where nothing is stored, because getString then returns that default.
     */
    public boolean isLicenceDefault() {
        return sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue());
    }

    /**
     * Plays the last watched episode kept in history: its sources are fetched and offered in a
     * dialog, and StreamChoiceListener kind 0 plays the chosen one.
     */
    public void playHistory(History history, Media media) {
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // the dialog in showHistorySources needs; the disposable is kept so onDestroy can cancel
        // it, and any error only shows a toast.
        compositeDisposable.add(mediaRepository.api.getSeriesEpisodeShow(history.episodeTmdb, configPrefs.loadConfig().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serie -> showHistorySources(serie, history, media),
                        error -> ViewUtils.showToast(getApplicationContext(), "Error")));
    }

    public final void showHistorySources(HomeFeed serie, History history, Media media) {
        // Only the first season's list is read: an empty seasons list makes get(0) throw, while a
        // null or empty episode list shows the error toast and no dialog.
        List<EpisodeItem> episodes = serie.getSeasons().get(0).getEpisodes();
        if (episodes == null || episodes.isEmpty()) {
            ViewUtils.showToast(getApplicationContext(), "Error");
            return;
        }
        // The dialog rows are the episode names in list order, so row i corresponds to
        // episodes.get(i).
        String[] names = new String[episodes.size()];
        for (int i = 0; i < episodes.size(); i++) {
            names[i] = episodes.get(i).getName();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setItems(names, new StreamChoiceListener(new SerieDetailsHost(this), serie, history, media, 0))
                .show();
    }

    /** Keeps the history entry, then plays it (PlaybackActionListener's default kind). */
    public void saveHistory(History history, Media media) {
        // The insert runs on the io scheduler with no observeOn, since nothing touches views, and
        // its errors are swallowed; playHistory starts at once and does not wait for the insert to
        // finish.
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> mediaRepository.historyDao.insertHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { }));
        playHistory(history, media);
    }

    /** Shows the year of a yyyy-MM-dd date. */
    public void setReleaseDate(String date) throws ParseException {
        // A null or blank date clears the year text instead of failing to parse.
        if (date == null || date.trim().isEmpty()) {
            binding.yearText.setText("");
            return;
        }
        // For example, "2019-04-12" shows 2019; text that does not begin in that form throws
        // ParseException to the caller, and both formats use the default locale.
        binding.yearText.setText(new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date)));
    }

    /** Plays the history's episode in the app's player. */
    public static void playEpisode(SerieDetailsActivity activity, History history, HomeFeed serie, Media media) {
        // Plays the first video of the first episode of the first season; an empty list at any of
        // these steps throws IndexOutOfBoundsException.
        EpisodeItem episode = serie.getSeasons().get(0).getEpisodes().get(0);
        ViewUtils.playSerieEpisode(activity, episode.getVideos().get(0).getLink(), episode, activity.settingsManager);
    }

    /** Plays url, a source of the history's episode, in the app's player. */
    public static void playEpisodeLink(SerieDetailsActivity activity, String url, History history, HomeFeed serie, Media media) {
        // Uses the same episode lookup as playEpisode, but plays the given url instead of the
        // episode's first video.
        ViewUtils.playSerieEpisode(activity, url, serie.getSeasons().get(0).getEpisodes().get(0), activity.settingsManager);
    }

    /**
     * Same as playEpisodeLink.
     */
    public static void playStream(SerieDetailsActivity activity, String url, History history, HomeFeed serie, Media media) {
        playEpisodeLink(activity, url, history, serie, media);
    }

    /**
     * Same as playEpisode.
     */
    public static void playHistoryEpisode(SerieDetailsActivity activity, History history, HomeFeed serie, Media media) {
        playEpisode(activity, history, serie, media);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The returned item is kept so that showIntroductoryOverlay can check whether it is
        // visible.
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        showIntroductoryOverlay();
        return true;
    }

    public void showIntroductoryOverlay() {
        // An overlay already shown is removed first, so two of them don't stack when the menu is
        // rebuilt, for example after a session change calls invalidateOptionsMenu.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (castMenuItem != null && castMenuItem.isVisible()) {
            // Posted to the main looper so that it runs after the menu pass has finished; the work
            // itself is done by DeferredTask kind 0.
            new Handler(Looper.getMainLooper()).post(new DeferredTask(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on every resume and removed on every pause, so session events
        // reach this screen only while it is in the foreground.
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // A session that started while the screen was paused produced no callback here, so the
        // current one is fetched; a session already set is kept.
        if (castSession == null) {
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause, mirroring the add that follows
        // super.onResume.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // clear disposes pending subscriptions, so no Rx callback touches the destroyed screen.
        compositeDisposable.clear();
        // Each held ad is destroyed and its field nulled; maxNativeAd is destroyed through its
        // loader, so maxNativeAdLoader must be set whenever maxNativeAd is.
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (maxNativeAd != null) {
            maxNativeAdLoader.destroy(maxNativeAd);
            maxNativeAd = null;
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        super.onDestroy();
    }

    /** Keeps castSession in step with the cast framework. */
    public class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Only the tracked session is cleared, and an end event for a different session leaves
            // castSession as it is; the menu is rebuilt either way so the cast button shows the
            // new state.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // Resumed and started sessions both become the tracked session.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // A failed start only shows a toast and leaves castSession unchanged.
            ViewUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }

    /** Hands the screen to the history's stream-choice listeners. */
    public static class SerieDetailsHost {
        public final SerieDetailsActivity activity;
        /**
         * activity and outer always refer to the same activity.
         */
        public final SerieDetailsActivity outer;

        public SerieDetailsHost(SerieDetailsActivity activity) {
            this.activity = this.outer = activity;
        }

        /** Casts the history's episode to the connected device. */
        public void startCasting(HomeFeed serie, String link) {
            // Casts the given link together with the first episode of the first season; an empty
            // seasons or episodes list throws.
            EpisodeItem episode = serie.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.castEpisode(activity, link, episode, activity.settingsManager);
        }

        /**
         * Same as startCasting.
         */
        public void startCast(HomeFeed serie, String link) {
            startCasting(serie, link);
        }
    }

    /** The source choice for a season's episodes, reached by the external player options. */
    public static class SeasonStreamCallback {
        public final SerieDetailsActivity activity;

        public SeasonStreamCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The details tabs' listener; its login prompt reaches the screen through it. */
    public static class TabSelectedListener {
        public final SerieDetailsActivity activity;

        public TabSelectedListener(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
