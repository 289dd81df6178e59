/*
 * The player screen's base class. onCreate copies the injected stores into alias fields, inflates
 * the binding, reads the opening request, wires a PlayerController to it and the player view, then
 * calls initializePlayer. initializePlayer builds the ExoPlayer, attaches it to the view and
 * controller, and calls onPlaybackStarted and then the subclass's onSetupPlayer. onStop pauses the
 * player and onDestroy releases it. createMediaSource turns any PlaybackRequest into a source, and
 * preparePlayer restarts one. The many play and getter aliases all lead to playRequest and to the
 * one controller.
 */
package com.garvara.tv.ui.player.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.data.local.entity.Media;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.UUID;

import ads2.ItemSelectionListener;
import app.control.PlayerHost;
import app.databinding.PlayerActivityBinding;
import app.feed.HomeFeed;
import app.player.PlayerController;
import app.player.base.PlayerControllerBase;
import app.resolver.VideoUrlResolver;
import app.scheduling.AdScheduler;
import app.viewmodel.SearchViewModel;
import billing.PaypalService;
import billing.StripeService;
import com.garvara.tv.EasyPlexApp;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import model.AdMobManager;
import model.InterstitialAds;
import payment.PaymentGateway;
import playback.PlaybackRequest;
import playercontrols.PipState;
import prefs.PrefKeys;
import scaling.ScaleModeController;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import subtitle.SubtitleRepository;
import viewmodel.PlayerViewModel;

/**
 * The player screens' base: it takes the request the screen was opened with ("easyplex_media_key",
 * and the media under "movie"), builds the ExoPlayer with the screen and releases it when the
 * screen goes, builds each request's media source, and holds what the player's listeners share.
 * The screen (EasyPlexMainPlayer) supplies the controls and what happens once the player exists.
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity
        implements PlayerHost, ItemSelectionListener, AdsLoader.EventListener, HasAndroidInjector {

    // Codes and markers the listeners name; they carry no state.
    public static final int REQUEST_CODE = 0;
    public static final int AD_REQUEST_CODE = 0;
    public static final int RESUME_REQUEST_CODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_MARKER = 0;
    public static final int INIT_STATE = 0;
    public static final int NONE = 0;
    public static final int PLAYER_FLAG = 0;
    public static final int PLAYER_ID = 0;
    public static final int PLAYER_STATE = 0;
    public static int classInit;
    public static int initMarker;

    // Injected (AppComponent's MainPlayerInjector).
    public ViewModelProvider.Factory viewModelFactory;
    public String fcmToken;
    public boolean isPremium;
    public SharedPreferences sharedPreferences;
    public UserPrefs userPrefs;
    public TokenPrefs accountManager;
    public ConfigPrefs configPrefs;
    public String tmdbKey;
    public String tmdbLanguage;
    public PaymentGateway paymentGateway;
    public StripeService stripeService;
    public PaypalService paypalService;
    public AdMobManager adMobManager;
    public InterstitialAds interstitialAds;
    public SubtitleRepository subtitleRepository;
    public SharedPreferences.Editor preferencesEditor;

    // The same stores under the names the screen's listeners use.
    public ConfigPrefs settings;
    public ConfigPrefs settingsManager;
    public ConfigPrefs provider;
    public UserPrefs hostContext;
    public UserPrefs subscription;
    public UserPrefs authManager;
    public TokenPrefs tokenManager;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public ItemSelectionListener historyRepository;

    /** The licence entry: the screen closes while the stored value is still the default. */
    public String prefKey;
    public String prefDefault;
    public String checkKey;
    public String checkValue;

    public PlayerActivityBinding binding;
    /**
     * These are four names for one player: initializePlayer and releasePlayer assign them
     * together, so they are always set or cleared as a group.
     */
    public ExoPlayer exoPlayer;
    public ExoPlayer player;
    public ExoPlayer mediaPlayer;
    public ExoPlayer videoPlayer;
    public DefaultTrackSelector trackSelector;
    public DefaultMediaSourceFactory mediaSourceFactory;
    public MediaSource mediaSource;
    public ImaAdsLoader adsLoader;
    public ImaAdsLoader imaAdsLoader;
    /**
     * The scheduler is created with the activity; onCreate then points its ad controller at this
     * screen.
     */
    public final AdScheduler adScheduler = new AdScheduler();
    /** The controller of the ad player; no ad player runs, so it stays idle. */
    public final PlayerController adPlayerController = new PlayerController();

    /** The request the screen was opened with, until the player takes it over. */
    public PlaybackRequest pendingRequest;
    public PlaybackRequest currentRequest;
    public PlaybackRequest mediaModel;
    public Media currentMedia;
    /** The opening request's media type: "0" movie, "1" series, "anime" or "streaming". */
    public String playMode;
    public boolean isTv;
    /** True while the screen is in front (between onResume and onPause). */
    public boolean active;
    public boolean adsActive;
    public boolean adsInitialized;
    public boolean sourceChanged;
    public boolean subtitleLoading;
    public int genrePosition;
    public int currentSeasonPosition;
    public int selectedSeasonPosition;
    public String subtitleFilePath;
    public VideoUrlResolver urlResolver;

    public SearchViewModel viewModel;
    public SearchViewModel searchViewModel;
    public PlayerViewModel playerViewModel;

    /**
     * This is the one controller the four getters return. It is created in onCreate, so they
     * return null before then.
     */
    private PlayerController controller;

    /** Builds the controls drawn over the video, bound to the controller; null draws none. */
    public abstract View createControllerView();

    /** Runs once the player exists and the opening request has its media source. */
    public abstract void onSetupPlayer();

    /** Stores where the current item stopped. */
    public abstract void savePlaybackPosition();

    /** Plays a new item from its start (the screen's own playRequest). */
    public abstract void playRequest(PlaybackRequest request);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The component injects the fields while the activity is created.
        super.onCreate(savedInstanceState);
        // The aliases are copied once, after injection; a store replaced later is not seen through
        // them.
        settings = settingsManager = provider = configPrefs;
        hostContext = subscription = authManager = userPrefs;
        tokenManager = accountManager;
        prefs = preferences = sharedPreferences;
        // The activity itself serves as the ItemSelectionListener the listeners reach as
        // historyRepository.
        historyRepository = this;
        // Each pair gets the same value: prefKey and checkKey share one key, and prefDefault and
        // checkValue share one default.
        prefKey = checkKey = PrefKeys.key();
        prefDefault = checkValue = PrefKeys.defaultValue();
        // isTv is true on devices that report the leanback (TV) feature.
        isTv = getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);

        binding = PlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // There is no null check: without "easyplex_media_key" the request is null and reading
        // mediaType below throws.
        pendingRequest = (PlaybackRequest) getIntent().getSerializableExtra("easyplex_media_key");
        currentMedia = getIntent().getParcelableExtra("movie");
        playMode = pendingRequest.mediaType;

        // The controller is fully wired before initializePlayer attaches the player to it. Both
        // adSource and its request are the opening request.
        controller = new PlayerController();
        controller.adSource = pendingRequest;
        controller.prefs = sharedPreferences;
        controller.setRequest(pendingRequest);
        controller.playerActivity = this;
        controller.rootView = binding.playerView;
        controller.scaleModeController = new ScaleModeController(binding.playerView);
        adScheduler.adController.player = this;
        binding.playerView.setPlayerController(controller);

        // This local provider hides the provider field inside this method; both view models come
        // from the same injected factory.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SearchViewModel.class);
        playerViewModel = provider.get(PlayerViewModel.class);

        // This runs last, so the binding, controller and view models all exist when onSetupPlayer
        // is reached.
        initializePlayer();
    }


    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public void onPause() {
        // active is cleared before super.onPause, so work done during the pause already sees the
        // screen as inactive.
        active = false;
        super.onPause();
    }

    /** Leaving the screen pauses playback and stores where it stopped. */
    @Override
    public void onStop() {
        // This pauses before super.onStop. onStop always comes before onDestroy, so exoPlayer is
        // still set here.
        onPlayerStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy; afterwards all four player fields are
        // null.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // PipState mirrors the activity's picture-in-picture mode for code that reads it.
        PipState.setActive(isInPictureInPictureMode);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Children are injected through the application's injector; the application must be an
        // EasyPlexApp or the cast throws.
        return ((EasyPlexApp) getApplication()).androidInjector();
    }

    /**
     * Builds the ExoPlayer on a track selector and a media source factory that sends the
     * configured user agent, shows it in the player view under the screen's controls, then lets
     * the screen hand it the opening request.
     */
    public void initializePlayer() {
        trackSelector = new DefaultTrackSelector(this);
        String userAgent = configPrefs.getSettings().getUserAgent();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent != null && !userAgent.isEmpty() ? userAgent : Util.getUserAgent(this, "EasyPlex"))
                .setAllowCrossProtocolRedirects(true);
        // DefaultDataSource keeps file, asset and content URIs working, while network reads go
        // through the HTTP factory with the agent set above.
        mediaSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory));
        exoPlayer = player = mediaPlayer = videoPlayer = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        // EasyPlexMainPlayer is given the same track selector, and its speed selector the player
        // view, so those controls act on this player.
        if (this instanceof EasyPlexMainPlayer) {
            EasyPlexMainPlayer screen = (EasyPlexMainPlayer) this;
            screen.trackSelector = trackSelector;
            screen.speedSelector.playerView = binding.playerView;
        }
        binding.playerView.setPlayer(exoPlayer);
        // The player is attached before the controls are created, so createControllerView can
        // build on a controller that already has a player.
        controller.attachPlayer(exoPlayer, this, binding.playerView);
        View controls = createControllerView();
        // A null view keeps the player view's own controls.
        if (controls != null) {
            binding.playerView.setControlView(controls);
        }
        // The order matters: onPlaybackStarted builds the opening request's source before
        // onSetupPlayer, which expects it to exist.
        onPlaybackStarted();
        onSetupPlayer();
    }

    public void releasePlayer() {
        // The view is detached first so it no longer holds a player that is about to be released.
        binding.playerView.setPlayer(null);
        exoPlayer.release();
        // From here on, methods that use exoPlayer must not run.
        exoPlayer = player = mediaPlayer = videoPlayer = null;
    }

    /** The opening request is about to be played: the screen builds its media source. */
    public void onPlaybackStarted() {
    }

    /** The screen stops: playback pauses before the position is saved and the player released. */
    public void onPlayerStop() {
        // This only pauses: the loaded media and position stay, so playback can resume.
        exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPipSupported() {
        return false;
    }

    /**
     * The request's stream as a media source: HLS when the request says so or the link ends in
     * .m3u8, DASH for .mpd, progressive otherwise; with its subtitle file and its DRM licence
     * when it has them.
     */
    public MediaSource createMediaSource(PlaybackRequest request) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.streamUrl);
        // Only the URI path is checked, lowercased, so a query cannot hide the extension; a path
        // /v/Index.M3U8 with ?t=1 gives /v/index.m3u8, which is HLS. A URI without a path becomes
        // "null" and matches nothing.
        String path = String.valueOf(Uri.parse(request.streamUrl).getPath()).toLowerCase();
        // The request's hls flag wins even without the extension. With no MIME type set, the
        // factory infers the type from the URI itself.
        if (request.hls == 1 || path.endsWith(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        } else if (path.endsWith(".mpd")) {
            item.setMimeType(MimeTypes.APPLICATION_MPD);
        }
        // The subtitle is skipped when the URI is null, empty or the literal text "null".
        if (request.subtitleUri != null && !request.subtitleUri.isEmpty() && !"null".equals(request.subtitleUri)) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(request.subtitleUri))
                            .setMimeType(subtitleMimeType(request.subtitleType))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        if (request.drm == 1 && request.drmUuid != null) {
            // Util.getDrmUuid accepts "widevine", "playready", "clearkey" or a UUID string, and
            // returns null otherwise. A null result leaves the item without DRM.
            UUID drmUuid = Util.getDrmUuid(request.drmUuid);
            if (drmUuid != null) {
                item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(drmUuid)
                        .setLicenseUri(request.drmLicenseUri).build());
            }
        }
        // This fallback covers a call made before initializePlayer; the factory it builds does not
        // carry the configured user agent.
        if (mediaSourceFactory == null) {
            mediaSourceFactory = new DefaultMediaSourceFactory(this);
        }
        return mediaSourceFactory.createMediaSource(item.build());
    }

    private static String subtitleMimeType(String type) {
        // String.valueOf maps null to "null", which matches no marker, so a null type means
        // SubRip. The checks are substring tests in order: "text/vtt" gives VTT, "ASS" gives SSA,
        // and "srt" gives SubRip.
        String name = String.valueOf(type).toLowerCase();
        if (name.contains("vtt")) {
            return MimeTypes.TEXT_VTT;
        } else if (name.contains("ass") || name.contains("ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** Plays the source again from where the player is (an error restart). */
    public void preparePlayer(MediaSource source) {
        // A null source re-prepares whatever the player already holds.
        if (source != null) {
            // false keeps the current position, so a restart after an error continues where
            // playback failed.
            exoPlayer.setMediaSource(source, false);
        }
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * All four getters return the same controller created in onCreate.
     */
    public PlayerControllerBase getController() {
        return controller;
    }

    public PlayerControllerBase getPlayerController() {
        return controller;
    }

    public PlayerControllerBase playerController() {
        return controller;
    }

    public PlayerControllerBase getPlayerMedia() {
        return controller;
    }

    // Ways the listeners start another item: each plays it from its start.

    public void playMedia(PlaybackRequest request) {
        playRequest(request);
    }

    public void startPlayback(PlaybackRequest request) {
        playRequest(request);
    }

    public void playEpisodeStream(PlaybackRequest request) {
        playRequest(request);
    }

    public void setPlaybackRequest(PlaybackRequest request) {
        playRequest(request);
    }

    public void changeSource(PlaybackRequest request) {
        playRequest(request);
    }

    public void loadMedia(PlaybackRequest request) {
        playRequest(request);
    }

    public void playStreaming(PlaybackRequest request) {
        playRequest(request);
    }

    /** The movie picked after an Appnext ad closed plays like any other pick. */
    public void playAfterAppnextAd(Media media) {
        // The cast throws unless this activity is an EasyPlexMainPlayer.
        EasyPlexMainPlayer.playMedia((EasyPlexMainPlayer) this, media);
    }

    /** Stores where the current item stopped before another one is picked. */
    public void saveWatchHistory() {
        // The work is left to the screen's savePlaybackPosition.
        savePlaybackPosition();
    }

    /** Hides the side panels over the player. */
    public void hideOverlays() {
        binding.moviesLayout.setVisibility(View.GONE);
        binding.episodesLayout.setVisibility(View.GONE);
        binding.mediaLayout.setVisibility(View.GONE);
        binding.genresLayout.setVisibility(View.GONE);
        binding.serversLayout.setVisibility(View.GONE);
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    /** Stops the current item before another one is loaded. */
    public void resetPlayer() {
        // stop drops the loaded media; clearing playWhenReady keeps the next prepared item from
        // starting until play is asked for.
        exoPlayer.stop();
        exoPlayer.setPlayWhenReady(false);
    }

    public void setSourceChanged(boolean changed) {
        sourceChanged = changed;
    }

    public void setSubtitleLoading(boolean loading) {
        subtitleLoading = loading;
    }

    /** The countdown before the player's ad is over: its overlay goes. */
    public static void applyPlayerSettings(EasyPlexMainPlayer player) {
        // This is static and acts on the screen passed in, not on the instance it is called
        // through.
        player.binding.adTimerLayout.setVisibility(View.GONE);
    }

    /** The next episode of the feed plays when the countdown ends, series or anime. */
    public static void playNextEpisode(EasyPlexMainPlayer player, HomeFeed feed, int position) {
        // Only the exact string "anime" takes handleEpisodeSelection; every other media type, null
        // included, goes to handleMovieEpisodeClick.
        if ("anime".equals(((PlayerController) player.getController()).getMediaType())) {
            EasyPlexMainPlayer.handleEpisodeSelection(player, feed, position);
        } else {
            EasyPlexMainPlayer.handleMovieEpisodeClick(player, feed, position);
        }
    }
}
