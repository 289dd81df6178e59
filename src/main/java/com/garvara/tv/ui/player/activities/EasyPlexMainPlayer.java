/*
 * Runs the full-screen video player: it turns a picked movie, series episode or anime episode into
 * a PlaybackRequest and hands it to the PlaybackController state machine that drives the shared
 * ExoPlayer. It then restores the saved position, loads subtitles and writes a History row. The
 * media type string held by the PlayerController ("0", "1" or "anime") selects the branch in
 * nearly every method: which resume lookup runs, which subtitle endpoint is queried and which
 * History fields are filled. Links flagged as supported hosts go through VideoUrlResolver first,
 * whose listener either offers a quality dialog or plays the first resolved url. Before a new
 * title replaces the current one, savePlaybackPosition stores the outgoing title's position while
 * the controller still holds its ids. onCreate also wires brightness and volume sliders, a
 * picture-in-picture button, an ad timer and interstitials around the player.
 */
package com.garvara.tv.ui.player.activities;

import helpers.StringHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.UserAdsHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import startup.ActivitySetup;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.EasyPlexApp;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.player.views.UIControllerView;
import com.garvara.tv.util.DialogHelper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.startapp.sdk.adsbase.StartAppAd;

import app.player.ads.QualityDialogListener;
import app.player.ads.NameMatchPredicate;
import app.player.ads.WriteSettingsClickListener;
import app.player.ads.PlayerRunnable;
import app.player.ads.AdCountdownTimer;
import app.player.ads.IdMatchPredicate;
import app.player.ads.OptionDialogClickListener;
import app.player.ads.QualitySelectionListener;
import app.player.ads.StreamSelectClickListener;
import app.player.ads.PlayerStartClickListener;
import app.player.ads.PlayerMediaObserver;
import app.player.ads.PlayerDispatchRunnable;
import app.player.ads.ResumeObserver;

import app.session.AdSession;
import ads2.LinkAdapter;
import ads2.ItemSelectionListener;
import ads2.MediaAdapter;
import ads2.QualityListAdapter;
import ads2.MediaAdsAdapter;
import ads2.PlayerEpisodesAdapter;
import ads2.LinkAdapter2;
import ads2.MediaAdsAdapter;
import ads2.LiveTvAdapter;
import ads2.QualityListAdapter2;

import utils.AppConstants;
import download.SubtitleDownloadTask;
import tools.SystemUiListener;
import utils.ViewUtils;

import app.callbacks.CallbackAdapter;

import repository.AdConfig2;
import repository.MediaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import app.databinding.PlayerActivityBinding;
import app.databinding.PlayerControlsBinding2;

import org.jetbrains.annotations.NotNull;

import app.listeners.UiEventDispatcher;
import app.listeners.ActionDispatcher;

import app.ui.dialogs.ActionClickListener3;
import app.ui.prompts.GoProClickListener;

import app.callbacks4.ResumeSaveAction;
import app.callbacks4.SubtitleListCallback;

import androidx.paging.PagedList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import androidx.activity.result.contract.ActivityResultContracts;
import app.media.ContentItem;
import playback.PlaybackRequest;
import app.resolver.VideoUrlResolver;
import resolverconfig.ResolverKeys;
import quality.QualityOption;
import app.external.SubtitleTrack;
import app.external.SubtitleTrack;
import app.download.prefs.ActionCallbackDispatcher;
import app.download.prefs.MultiCallback;
import resolverconfig.ResolverKeys;
import delayedactions.SubtitleApplyRunnable;
import subtitleactions.OpenSubsApplyRunnable;
import subtitleactions.SeasonResolver;
import historyactions.HistorySaveAction;
import app.ui.listeners.CallbackDispatcher2;
import app.ui.listeners.CallbackDispatcher;
import app.ui.listeners.ChangeObserver;
import app.feed.HomeFeed;
import app.viewmodel.SearchViewModel;
import playerstate.MediaComponents;
import playerstate.PlayerHolder;
import app.player.PlayerController;
import playback.Analytics;
import app.player.base.PlayerControllerBase;
import app.player.base.PlayerUiCallbacks;
import playercontrols.PipState;
import playercontrols.SpeedOptionAction;
import speed.SpeedSelector;
import controllerviews.FadeOutListener;
import storage.TokenPrefs;
import app.network.ResponseListener;
import playbackctl.PlaybackController;
import playback.Renderer;
import media.SessionState;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import statemachine.PlayerEvent;
import statemachine.PlayerState;
import states.AdState;
import states.WebViewState;

public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerUiCallbacks, ItemSelectionListener,
        DialogInterface.OnDismissListener {

    /**
     * Zero, used here as the index of the first entry in a video list and, turned into the string
     * "0", as the vote average playSeriesEpisode fills in when an episode has none.
     */
    public static final int FLAG_INACTIVE = 0;

    /**
     * Vertical volume slider found in onCreate. onStart sets its max to the STREAM_MUSIC maximum
     * and its progress to the current level, and only drags made by the user write back to that
     * stream.
     */
    public VerticalSeekBar volumeSeekBar;
    /**
     * Vertical brightness slider found in onCreate, where its max is set to 255. Moves made by the
     * user go into brightness, and the value is applied to this window only when the finger lifts.
     */
    public VerticalSeekBar brightnessSeekBar;
    public PlayerController controllerState;
    /**
     * Taken from the application context in onCreate. It is read for the STREAM_MUSIC maximum and
     * current level in onStart, and written by the volume slider's handler.
     */
    public AudioManager audioManager;
    /**
     * Source of resume records, movie details and subtitle searches. getLocalResume returns
     * something observed with this activity as lifecycle owner, while getResume, getMovieDetails,
     * saveResume and the apiService calls return Rx streams that are subscribed on io and observed
     * on the main thread.
     */
    public MediaRepository mediaRepository;
    /**
     * Captured in onCreate. The brightness slider's release handler writes screenBrightness into
     * its attributes.
     */
    public Window window;
    public AdConfig2 adConfig;
    /**
     * Assigned in onCreate after its first readSystemBrightness call. readSystemBrightness does
     * nothing while this is null.
     */
    public ContentResolver contentResolver;
    public PlayerEpisodesAdapter episodesAdapter;
    /** The row of the group picked in the media spinner, and the listener its rows report to. */
    public ads2.MediaGroupAdapter groupAdapter;
    public ItemSelectionListener playerOptions = this;
    /**
     * Explains why write-settings permission is needed. onCreate builds and shows it only when
     * Settings.System.canWrite is false, and its negative and positive buttons get
     * PlayerStartClickListener and WriteSettingsClickListener.
     */
    public Dialog brightnessDialog;
    public AdSession adHelper;
    /**
     * Row that holds the brightness slider. Each permission callback shows it only when
     * Settings.System.canWrite reports true and hides it in every other case.
     */
    public LinearLayout brightnessLayout;
    public MediaAdsAdapter mediaAdsAdapter;
    /**
     * Brightness on the 0–255 scale. It comes either from Settings.System.SCREEN_BRIGHTNESS
     * through readSystemBrightness, or from the slider, where any value of 50 or less is stored as
     * 50.
     */
    public int brightness;
    public MediaAdapter mediaAdapter;
    public String selectedLink;
    public MediaAdsAdapter adManager;
    /**
     * Created and loaded in onCreate only when an interstitial id is set and
     * isApplovinInterstitialEmpty(settings) is false. In every other case it stays null, which
     * showInterstitialAd checks before using it.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public LiveTvAdapter liveTvAdapter;
    public LinkAdapter2 linkAdapter2;
    /**
     * Countdown that handleMovieEpisodeClick and onBackPressed cancel and then set to null. Both
     * of them skip the cancel when it is already null.
     */
    public CountDownTimer countDownTimer;
    public LinkAdapter linkAdapter;
    /**
     * The request most recently built by one of the play paths. The resolver listeners and
     * subtitle observers assign it before passing it to playRequest or playMediaSource.
     */
    public PlaybackRequest playbackRequest;
    public QualityListAdapter2 qualityAdapter2;
    // the links list the media-link observer fills (LiveDataObserver kind 5)
    public QualityListAdapter2 linksAdapter;
    // the related and similar titles rows (LiveDataObserver / LiveDataObserver2 kind 6, through PlayerSession)
    public app.browse.MediaListAdapter relatedAdapter;
    public app.browse.MediaListAdapter similarsAdapter;
    // the casters row (the browse package's LiveDataObserver kind 4, through CastersLoadCallback)
    public app.browse.MediaListAdapter castersAdapter;
    /**
     * Name of the last genre in the list of the media passed to playMedia or playMovie, because
     * each loop pass overwrites it. With an empty genre list it keeps its earlier value, and that
     * value goes into the next request.
     */
    public String genreName;
    public QualityListAdapter qualityAdapter;
    public StartAppAd startAppAd;
    /**
     * History row most recently built by createHistory, saveHistory or the direct path of
     * playSeriesEpisode. Each of them overwrites it and then hands this activity to a background
     * action on the io scheduler.
     */
    public History history;
    /**
     * Local resume record that savePlaybackPosition fills just before it schedules
     * ResumeSaveAction or ActionDispatcher with this activity.
     */
    public Resume resume;
    public InterstitialAd interstitialAd;
    /**
     * The intent's "from_download" extra, read in onCreate. It decides whether
     * savePlaybackPosition also saves history.
     */
    public String fromDownload;
    /**
     * Replaced with a new instance for every link that needs resolving. The listener is assigned
     * before resolveUrl, so each instance reports to the callback built for that exact media,
     * episode and quality.
     */
    public VideoUrlResolver videoUrlResolver;
    /**
     * State machine that owns the PlayerHolder, the current request and the current PlayerState.
     * onSetupPlayer wires it, playRequest and playMediaSource reset and re-prepare it, and
     * savePlaybackPosition and onBackPressed read its state.
     */
    public PlaybackController playerController;
    /**
     * Holder shared between this activity and the controller for the ExoPlayer, container, web
     * view and resumePosition. In resumePosition, C.TIME_UNSET means there is no stored offset.
     */
    public PlayerHolder playerHolder;
    public SessionState sessionHolder;
    public Renderer rendererHolder;
    public DefaultTrackSelector trackSelector;
    public EventLogger eventListener;
    public ResponseListener responseListener;
    public MediaComponents mediaComponents;
    public Analytics analytics;
    public SpeedSelector speedSelector;
    public TokenPrefs tokenPrefs;
    // the token store under the name the next-title countdown (MediaCountdownTimer) reaches it by
    public TokenPrefs interstitialController;
    public SharedPreferences.Editor editor;
    public boolean resumeRequested = false;
    /**
     * Background save tasks from history and resume writes are added here and disposed when the
     * activity is destroyed.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in createControllerView to true for every playMode except "1". onCreate stores its
     * inverse in the controller's pipEnabled field.
     */
    public boolean fromPip = false;
    public int requestCount = 0;
    /**
     * This activity again, under a second name. The subtitle observers cast it back to
     * EasyPlexMainPlayer to call hideDialogLayout, and onBackPressed sets it to null.
     */
    public ItemSelectionListener itemSelectionListener = this;
    /**
     * Genre name that drives observeRows. Each new value switches both row sources to that genre.
     */
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity reaches STARTED. The permission map in the result is cast but never
     * consulted: only Settings.System.canWrite decides whether the brightness row is shown.
     */
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new androidx.activity.result.ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    Map<String, Boolean> resultMap = (Map<String, Boolean>) result;
                    if (Settings.System.canWrite(EasyPlexMainPlayer.this)) {
                        Log.d("TAG", "MainActivity.CODE_WRITE_SETTINGS_PERMISSION success");
                        brightnessLayout.setVisibility(View.VISIBLE);
                        readSystemBrightness();
                    } else
                        brightnessLayout.setVisibility(View.GONE);

                }
            });

    /**
     * Paging setup with pages of 6, prefetching 6 items ahead, placeholders enabled, an initial
     * load of 6 and no size cap (Integer.MAX_VALUE).
     */
    public final PagedList.Config pagedListConfig =
            new PagedList.Config.Builder().setPageSize(6).setPrefetchDistance(6).setEnablePlaceholders(true).setInitialLoadSizeHint(6).setMaxSize(Integer.MAX_VALUE).build();
    /**
     * Same shape as pagedListConfig, with pages, prefetch distance and initial load of 4.
     */
    public final PagedList.Config pagedConfigSecondary =
            new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(4).setMaxSize(Integer.MAX_VALUE).build();

    /**
     * Shows the interstitial only when an id is configured, DialogRatingHelpers.isApplovinInterstitialEmpty(settings) is false and the ad
     * object exists. onCreate creates that object under the same first two conditions.
     */
    public static void showInterstitialAd(EasyPlexMainPlayer player) {
        if (player.settings.getSettings().getMaxInterstitialId() != null
                && !com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.isApplovinInterstitialEmpty(player.settings)
                && player.maxInterstitialAd != null) {
            // The ad's readiness is read here and passed to ViewUtils.showMaxInterstitial together
            // with the configured mode and count.
            ViewUtils.showMaxInterstitial(player.settings.getSettings().getMaxInterstitialMode(),
                    player.settings.getSettings().getMaxInterstitialCount(), player.maxInterstitialAd.isReady(),
                    player.maxInterstitialAd);
        }
    }

    /**
     * Switches playback to another movie. The outgoing title's position and history are stored
     * first. Then, when the quality chooser setting is 1, the user picks one of the media's
     * videos; otherwise the first video is played directly. On that direct path an embed flag of 1
     * opens EmbedActivity, a supported-hosts flag of 1 goes through VideoUrlResolver, and anything
     * else becomes a type "0" PlaybackRequest. The direct path needs a non-empty getVideos list.
     */
    public static void playMedia(EasyPlexMainPlayer player, Media media) {
        player.resumeRequested = false;
        // Must come before any new request. The controller still holds the outgoing title's ids
        // here, so the position and History are written under that title.
        player.savePlaybackPosition();
        player.createHistory();
        // The up-next panel is hidden so it does not stay over the new title.
        if (player.binding.upNextLayout.getVisibility() == View.VISIBLE) {
            player.binding.upNextLayout.setVisibility(View.GONE);
        }

        // A chooser value of 1 means asking the user instead of taking the first video. The dialog
        // is cancelable, so dismissing it leaves the current stream playing, even though its
        // position and history were already saved.
        if (player.settings.getSettings().getQualityChooser() == 1) {
            // One row per video, formatted as server, " - ", language. For example, a video with
            // server "S1" and lang "EN" shows "S1 - EN", and the tapped row's index reaches
            // OptionDialogClickListener.
            String[] datalinks = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                datalinks[i] = media.getVideos().get(i).getServer() + " - "
                        + media.getVideos().get(i).getLang();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            alertDialogBuilder.setTitle(player.getString(R.string.select_qualities));
            androidx.appcompat.app.AlertDialog.Builder dialogParams = alertDialogBuilder;
            dialogParams.setCancelable(true);
            OptionDialogClickListener optionListener = new OptionDialogClickListener(player, media, 0);
            dialogParams.setItems(datalinks, optionListener);
            alertDialogBuilder.show();
        } else {
            // Only the first video's link, server and quality are used on this path.
            String vdx = media.getVideos().get(0).getLink();
            String tvx = media.getVideos().get(0).getServer();
            int vqx = media.getVideos().get(0).getQuality();
            // Each pass overwrites genreName, so the value kept is the last genre's name.
            for (Genre genre : media.getGenres()) {
                player.genreName = genre.getName();
            }

            // An embed link leaves the player for EmbedActivity, with the raw link in the "link"
            // extra. No request is built and nothing plays here.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(player, EmbedActivity.class);
                intent.putExtra("link", vdx);
                player.startActivity(intent);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                // New resolver for this link, so a listener set for an earlier link is not reused.
                player.videoUrlResolver = new VideoUrlResolver(player);
                // A new static token is built only when a resolver config exists and
                // a_2.e(settings) is false. Otherwise VideoUrlResolver.token keeps whatever an
                // earlier call left in it.
                if (player.settings.getSettings().getResolverConfig() != null
                        && !com.stripe.android.a_2.e(player.settings)) {
                    VideoUrlResolver.token = ResolverKeys.create(player.settings, player.videoUrlResolver);
                }
                VideoUrlResolver resolver = player.videoUrlResolver;
                Objects.requireNonNull(resolver);
                // userAgent and token are static fields, so they apply to every resolver instance,
                // not just this one.
                VideoUrlResolver.userAgent = AppConstants.USER_AGENT;
                VideoUrlResolver urlResolver = player.videoUrlResolver;
                // The listener carries this media with the server and quality of its first video,
                // so the request it builds once links arrive describes the same title.
                urlResolver.listener = new QualitySelectionListener(player, media, tvx, vqx);
                urlResolver.resolveUrl(vdx);
            } else {
                // Direct play. The media id fills both of the first two arguments, type "0" is
                // passed, and the HLS and embed values come from the controller's current flags.
                // The DRM uuid, license and flag come from the first video.
                player.playRequest(player.playbackRequest = PlaybackRequest.create(String.valueOf(media.getId()),
                        String.valueOf(media.getId()), tvx, "0", media.getTitle(), vdx, media.getPosterPath(), null, null,
                        null, null, null, null, null, null, null, null, vqx, null, media.getImdbExternalId(),
                        media.getBackdropPath(), ((PlayerController) player.getController()).hls.get(),
                        ((PlayerController) player.getController()).embed.get(), player.genreName, null,
                        media.getVoteAverage(), media.getVideos().get(0).getDrmUuid(),
                        media.getVideos().get(0).getDrmLicense(),
                        media.getVideos().get(0).getDrm()));
            }
        }
    }

    /**
     * Handles a tapped episode that plays through playSeriesEpisode. A null or empty video list
     * shows the no-stream dialog. Otherwise the branches are tried in order. Premium 1 with
     * a_2.c(hostContext) 1 loads tokens and plays. Watch-to-unlock 1 with premium not 1 and a_2.c
     * 0 shows the unlock dialog. Watch-to-unlock 0 with premium 0 plays, and a_2.c 1 with premium
     * 0 plays. Any other combination shows the premium dialog. Dialogs are skipped while the
     * activity is finishing. countDownTimer is cancelled whichever branch ran.
     */
    public static void handleMovieEpisodeClick(EasyPlexMainPlayer player, HomeFeed feed, int position) {
        Objects.requireNonNull(player);
        // A null list and an empty list both lead to the no-stream dialog.
        if (feed.getEpisodes().get(position).getVideos() != null
                && !feed.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerController) player.getController()).getPremium().intValue() == 1
                    && androidx.appcompat.widget.a_2.c(player.hostContext) == 1) {
                player.tokenPrefs.loadTokens();
                player.playSeriesEpisode(feed, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 1
                    && ((PlayerController) player.getController()).getPremium().intValue() != 1
                    && androidx.appcompat.widget.a_2.c(player.hostContext) == 0) {
                player.showWatchToUnlockDialog(feed, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 0
                    && ((PlayerController) player.getController()).getPremium().intValue() == 0) {
                player.playSeriesEpisode(feed, position);
            } else if (androidx.appcompat.widget.a_2.c(player.hostContext) == 1
                    && ((PlayerController) player.getController()).getPremium().intValue() == 0) {
                player.playSeriesEpisode(feed, position);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremiumDialog(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStreamDialog(player);
        }
        // Runs after every branch, including the dialog ones, so a running countdown is stopped as
        // soon as an episode is tapped.
        CountDownTimer timer = player.countDownTimer;
        if (timer != null) {
            timer.cancel();
            player.countDownTimer = null;
        }
    }

    /**
     * Same gate as handleMovieEpisodeClick, in the same order and with the same dialogs, but a
     * play branch calls playAnimeEpisode. countDownTimer is left untouched here.
     */
    public static void handleEpisodeSelection(EasyPlexMainPlayer player, HomeFeed feed, int position) {
        Objects.requireNonNull(player);
        if (feed.getEpisodes().get(position).getVideos() != null
                && !feed.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerController) player.getController()).getPremium().intValue() == 1
                    && androidx.appcompat.widget.a_2.c(player.hostContext) == 1) {
                player.tokenPrefs.loadTokens();
                player.playAnimeEpisode(feed, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 1
                    && ((PlayerController) player.getController()).getPremium().intValue() != 1
                    && androidx.appcompat.widget.a_2.c(player.hostContext) == 0) {
                player.showWatchToUnlockDialog(feed, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 0
                    && ((PlayerController) player.getController()).getPremium().intValue() == 0) {
                player.playAnimeEpisode(feed, position);
            } else if (androidx.appcompat.widget.a_2.c(player.hostContext) == 1
                    && ((PlayerController) player.getController()).getPremium().intValue() == 0) {
                player.playAnimeEpisode(feed, position);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremiumDialog(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStreamDialog(player);
        }
    }

    /**
     * Passes the configured ad network, ad unit id and placement straight to
     * ViewUtils.showInterstitial.
     */
    public static void showNetworkInterstitial(EasyPlexMainPlayer player) {
        ViewUtils.showInterstitial(player, player.settings.getSettings().getAdNetwork(),
                player.settings.getSettings().getAdUnitId(), player.settings.getSettings().getAdPlacement());
    }

    /**
     * Builds a media source for the request and attaches it, without touching the player.
     * onPlaybackStarted calls it for pendingRequest.
     */
    public void prepareMedia(PlaybackRequest request) {
        request.mediaSource = createMediaSource(request);
    }

    /**
     * Switches the system to manual brightness mode, reads the current level into brightness and
     * moves the slider to it. Writing the mode needs write-settings permission, so every caller in
     * this class checks Settings.System.canWrite first. It does nothing while contentResolver is
     * null. When the setting cannot be read, the error is logged, and brightness and the slider
     * keep their values.
     */
    public final void readSystemBrightness() {
        ContentResolver resolver = contentResolver;
        if (resolver != null) {
            try {
                // To handle the auto
                Settings.System.putInt(resolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

                //Get the current system brightness
                brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                // Logged at error level for every read, including successful ones.
                Log.e("==>brightness", brightness + "");
                //Set the system brightness using the brightness variable value
                brightnessSeekBar.setProgress(brightness);
            } catch (Settings.SettingNotFoundException e) {
                //Throw an error case it couldn't be retrieved
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays one anime episode from feed. The episode's first video supplies server, link, quality
     * and DRM values. getVideos must be non-empty, and a vote average, when present, must parse
     * with Float.parseFloat (a missing one is sent as 0).
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(HomeFeed feed, int position) {
        // The position of the episode being left is stored before the controller moves to the new
        // one.
        savePlaybackPosition();
        if (binding.upNextLayout.getVisibility() == View.VISIBLE) {
            binding.upNextLayout.setVisibility(View.GONE);
        }

        // The local names hold these values: vdx holds the still image path, year the first
        // video's server, tvx the display title, and rating the link to play.
        String vdx = feed.getEpisodes().get(position).getStillPath();
        String year = feed.getEpisodes().get(position).getVideos().get(0).getServer();
        // Display title built from the controller's current season and the episode. For example,
        // season "2", episode 5 named "Pilot" gives "SE2E5 : Pilot".
        String tvx = "SE" + ((PlayerController) getController()).getCurrentSeason() + "E"
                + feed.getEpisodes().get(position).getEpisodeNumber() + " : "
                + feed.getEpisodes().get(position).getName();
        String rating = feed.getEpisodes().get(position).getVideos().get(0).getLink();
        int vqx = feed.getEpisodes().get(position).getVideos().get(0).getQuality();
        Integer season = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.episodeNumber(feed.getEpisodes().get(position));
        int ecx = feed.getEpisodes().get(position).getHls();
        int pcx = feed.getEpisodes().get(position).getEmbed();
        int isanime = feed.getEpisodes().get(position).getVideos().get(0).getDrm();

        String surl = feed.getEpisodes().get(position).getVideos().get(0).getDrmUuid();
        String slang = feed.getEpisodes().get(position).getVideos().get(0).getDrmLicense();

        // A supported-hosts flag of 1 on the first video sends its link through VideoUrlResolver
        // first. Any other value plays the link at once in the else branch.
        if (feed.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            videoUrlResolver = new VideoUrlResolver(this);

            if (this.settings.getSettings().getResolverConfig() != null && !com.stripe.android.a_2.e(this.settings)) {
                VideoUrlResolver.token = ResolverKeys.create(this.settings, videoUrlResolver);
            }
            VideoUrlResolver resolver = videoUrlResolver;
            Objects.requireNonNull(resolver);
            VideoUrlResolver.userAgent = AppConstants.USER_AGENT;
            VideoUrlResolver urlResolver = videoUrlResolver;
            // Resolver callback. When isResolved is true and the list is non-null, the user picks
            // a quality. When isResolved is false, the first option's url plays without asking.
            // When isResolved is true but the list is null, only a toast is shown.
            urlResolver.listener = new EpisodeResolverListener() {
                @Override
                public void onLinks(ArrayList<QualityOption> qual, boolean isResolved) {
                    // A resolved result with a null list shows a short "NULL" toast, and nothing
                    // plays.
                    if (isResolved) {
                        if (qual != null) {
                            // Dialog rows are the option labels in list order, so row i stands for
                            // qual.get(i). For example, with three options the rows are indexes 0
                            // to 2.
                            CharSequence[] items = new CharSequence[qual.size()];
                            for (int i = 0; i < qual.size(); i++)
                                items[i] = qual.get(i).label;
                            AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                            androidx.appcompat.app.AlertDialog.Builder dialogParams = builder;
                            dialogParams.setCancelable(true);

                            // StreamSelectClickListener is built with this inner listener and
                            // every value needed to form the anime request once a row is tapped:
                            // type "anime", title, options, still path, episode number, feed,
                            // position, quality, HLS, embed and DRM values.
                            StreamSelectClickListener qualityListener = new StreamSelectClickListener(this, year,
                                    "anime", tvx, qual, vdx, season, feed, position, vqx, ecx, pcx, surl, slang, isanime);
                            dialogParams.setItems(items, qualityListener);
                            builder.show();

                        } else
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    } else {
                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                        // Unresolved: plays qual.get(0).url, so the list must hold at least one
                        // option here. A missing vote average is sent as 0.
                        player.playbackRequest = PlaybackRequest.create(((PlayerController) player.getController()).getMediaId(),
                                null, year, "anime", tvx, qual.get(0).url, vdx, null, season,
                                ((PlayerController) getController()).getCurrentSeason(),
                                String.valueOf(feed.getEpisodes().get(position).getTmdbId()), null,
                                feed.getEpisodes().get(position).getName(),
                                ((PlayerController) getController()).getCurrentSeason(), position,
                                String.valueOf(feed.getEpisodes().get(position).getTmdbId()),
                                ((PlayerController) getController()).getPremium(), vqx, null,
                                ((PlayerController) getController()).getImdbId(),
                                ((PlayerController) getController()).getBackdropPath(), ecx, pcx,
                                ((PlayerController) getController()).getGenre(),
                                ((PlayerController) getController()).getExternalId(),
                                feed.getEpisodes().get(position).getVoteAverage() == null ? 0f : Float.parseFloat(feed.getEpisodes().get(position).getVoteAverage()),
                                surl, slang, isanime);
                        playRequest(playbackRequest);
                    }
                }

                @Override
                public void onError() {
                    // A resolver failure ends with a toast. Nothing plays, and the position saved
                    // at the start of the method stays stored.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            // Starts resolution of the first video's link. Results arrive through the listener
            // assigned just above.
            urlResolver.resolveUrl(rating);
        } else {
            // Direct play of the raw link, with the same fields as the unresolved branch.
            playRequest(playbackRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(), null,
                    year, "anime", tvx, rating, vdx, null, season, ((PlayerController) getController()).getCurrentSeason(),
                    String.valueOf(feed.getEpisodes().get(position).getTmdbId()), null,
                    feed.getEpisodes().get(position).getName(),
                    ((PlayerController) getController()).getCurrentSeason(), position,
                    String.valueOf(feed.getEpisodes().get(position).getTmdbId()),
                    ((PlayerController) getController()).getPremium(), vqx, null,
                    ((PlayerController) getController()).getImdbId(),
                    ((PlayerController) getController()).getBackdropPath(), ecx, pcx,
                    ((PlayerController) getController()).getGenre(),
                    ((PlayerController) getController()).getExternalId(),
                    feed.getEpisodes().get(position).getVoteAverage() == null ? 0f : Float.parseFloat(feed.getEpisodes().get(position).getVoteAverage()),
                    surl, slang, isanime));
        }
    }

    /**
     * Plays one series episode from feed as type "1". Like playAnimeEpisode, it takes server,
     * link, quality and DRM values from the episode's first video and resolves supported-host
     * links first. It differs in four ways: it writes "0" into a missing vote average on the feed
     * item itself, skips the quality dialog while the activity is finishing, passes the episode
     * label where the anime path passes null, and on the direct path also builds and saves a
     * History row.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playSeriesEpisode(HomeFeed feed, int position) {
        savePlaybackPosition();
        if (binding.upNextLayout.getVisibility() == View.VISIBLE) {
            binding.upNextLayout.setVisibility(View.GONE);
        }
        // Fills "0" when the vote average is null, so Float.parseFloat below gets a number.
        if (feed.getEpisodes().get(position).getVoteAverage() == null) {
            feed.getEpisodes().get(position).setVoteAverage(String.valueOf(FLAG_INACTIVE));
        }

        // Here vdx is the episode label, while the still path is read from the feed where it is
        // needed.
        String vdx = feed.getEpisodes().get(position).getEpisodeLabel();
        String year = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getServer();
        String tvx = "SE" + ((PlayerController) getController()).getCurrentSeason() + "E"
                + feed.getEpisodes().get(position).getEpisodeNumber() + " : "
                + feed.getEpisodes().get(position).getName();
        String rating = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getLink();
        // The episode's TMDB id as text. It is later used for both episode id fields of the
        // History row.
        String vcode = String.valueOf(feed.getEpisodes().get(position).getTmdbId());
        int vqx = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getQuality();
        Integer season = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.episodeNumber(feed.getEpisodes().get(position));
        int ecx = feed.getEpisodes().get(position).getHls();
        int pcx = feed.getEpisodes().get(position).getEmbed();
        int isanime = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getDrm();

        String surl = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getDrmUuid();
        String slang = feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getDrmLicense();

        if (feed.getEpisodes().get(position).getVideos().get(FLAG_INACTIVE).getSupportedHosts() == 1) {
            videoUrlResolver = new VideoUrlResolver(this);

            if (settings.getSettings().getResolverConfig() != null && !com.stripe.android.a_2.e(settings)) {
                VideoUrlResolver.token = ResolverKeys.create(settings, videoUrlResolver);
            }
            VideoUrlResolver resolver = videoUrlResolver;
            Objects.requireNonNull(resolver);
            VideoUrlResolver.userAgent = AppConstants.USER_AGENT;
            VideoUrlResolver urlResolver = videoUrlResolver;
            urlResolver.listener = new EpisodeLinkResolverListener() {
                @Override
                public void onLinks(ArrayList<QualityOption> qual, boolean isResolved) {
                    if (isResolved) {
                        if (qual != null) {
                            CharSequence[] items = new CharSequence[qual.size()];
                            for (int i = FLAG_INACTIVE; i < qual.size(); i++)
                                items[i] = qual.get(i).label;
                            // The dialog is skipped when the activity is finishing, so it is never
                            // shown on a window that is being removed. In that case no quality is
                            // picked and nothing plays.
                            if (!EasyPlexMainPlayer.this.isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                                androidx.appcompat.app.AlertDialog.Builder dialogParams = builder;
                                dialogParams.setCancelable(true);
                                // QualityDialogListener is built with type "1", the episode label
                                // and the option list. The tapped row selects the matching entry
                                // in qual.
                                QualityDialogListener qualityListener = new QualityDialogListener(this, year, "1", tvx,
                                        qual, feed, position, vdx, vqx, ecx, pcx, surl, slang, isanime);
                                dialogParams.setItems(items, qualityListener);
                                builder.show();
                            }
                        } else
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    } else {
                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                        // Unresolved: the first option's url plays directly, so the list must be
                        // non-empty. This path builds no History row, unlike the direct path
                        // below.
                        player.playbackRequest = PlaybackRequest.create(((PlayerController) player.getController()).getMediaId(),
                                null, year, "1", tvx, qual.get(0).url,
                                feed.getEpisodes().get(position).getStillPath(), null,
                                season,
                                ((PlayerController) getController()).getCurrentSeason(),
                                String.valueOf(feed.getEpisodes().get(position).getTmdbId()), vdx,
                                feed.getEpisodes().get(position).getName(),
                                ((PlayerController) getController()).getCurrentSeason(), position,
                                String.valueOf(feed.getEpisodes().get(position).getTmdbId()),
                                ((PlayerController) getController()).getPremium(), vqx, null,
                                ((PlayerController) getController()).getImdbId(),
                                ((PlayerController) getController()).getBackdropPath(), ecx, pcx,
                                ((PlayerController) getController()).getGenre(),
                                ((PlayerController) getController()).getExternalId(),
                                Float.parseFloat(feed.getEpisodes().get(position).getVoteAverage()),
                                surl, slang, isanime);
                        playRequest(playbackRequest);

                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            urlResolver.resolveUrl(rating);

        } else {
            playRequest(playbackRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(), null,
                    year, "1", tvx, rating, feed.getEpisodes().get(position).getStillPath(), null, season,
                    ((PlayerController) getController()).getCurrentSeason(),
                    String.valueOf(feed.getEpisodes().get(position).getTmdbId()), vdx,
                    feed.getEpisodes().get(position).getName(),
                    ((PlayerController) getController()).getCurrentSeason(), position,
                    String.valueOf(feed.getEpisodes().get(position).getTmdbId()),
                    ((PlayerController) getController()).getPremium(), vqx, null,
                    ((PlayerController) getController()).getImdbId(),
                    ((PlayerController) getController()).getBackdropPath(), ecx, pcx,
                    ((PlayerController) getController()).getGenre(),
                    ((PlayerController) getController()).getExternalId(),
                    Float.parseFloat(feed.getEpisodes().get(position).getVoteAverage()),
                    surl, slang, isanime));

            (history = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(),
                    feed.getEpisodes().get(position).getStillPath(), tvx, "", ""))
                    .setVoteAverage(Float.parseFloat(feed.getEpisodes().get(position).getVoteAverage()));
            // The History row mirrors the request. The controller supplies the series ids,
            // backdrop, premium flag and imdb id. The feed supplies the still, episode name and
            // TMDB id. position is the episode's index in the feed.
            history.externalId = ((PlayerController) getController()).getExternalId();
            history.setBackdropPath(((PlayerController) getController()).getBackdropPath());
            history.setTitle(tvx);
            history.setStillPath(feed.getEpisodes().get(position).getStillPath());
            // seasonsId gets the episode-number helper's result as text, which is "null" when that
            // result is null, and seasonName gets the episode label.
            history.seasonsId = String.valueOf(season);
            history.seasonName = vdx;
            history.type = "1";

            history.setTmdbId(((PlayerController) getController()).getMediaId());
            history.position = position;
            // episodeTmdb and currentEpisodeTmdb both get the episode's TMDB id, taken from vcode.
            history.episodeTmdb = vcode;
            history.episodeName = feed.getEpisodes().get(position).getName();
            history.currentEpisodeTmdb = vcode;
            history.serieId = ((PlayerController) getController()).getMediaId();
            history.serieTmdb = ((PlayerController) getController()).getSerieTmdb();
            history.currentSeason = ((PlayerController) getController()).getCurrentSeason();
            history.setImdbExternal(((PlayerController) getController()).getImdbId());
            history.setPremium(((PlayerController) getController()).getPremium());

            CompositeDisposable disposableBag = compositeDisposable;
            CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(this, 3);
            // Hands the save to runOn with the io scheduler and compositeDisposable, so the
            // database work runs off the main thread.
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(callbackDispatcher2), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        }
    }

    /**
     * Builds a History row from the controller's current values and saves it in the background.
     * playMedia calls it before the new request, so the row describes the title being left. Type
     * "0" gets a short row. Types "1" and "anime" also carry series, season and episode fields.
     * Any other type builds and saves nothing.
     */
    public void createHistory() {
        String pmode = ((PlayerController) getController()).getMediaType();
        if ("0".equals(pmode)) {
            History newHistory = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(), ((PlayerController) getController()).getBackdropPath(),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()), null);
            history = newHistory;
            newHistory.type = "0";
            newHistory.setBackdropPath(((PlayerController) getController()).getBackdropPath());
            history.imdbExternalId = ((PlayerController) getController()).getImdbId();
            history.setPremium(((PlayerController) getController()).getPremium());

            CompositeDisposable disposableBag = compositeDisposable;
            com.stripe.android.googlepaylauncher.b_2 saveAction = new com.stripe.android.googlepaylauncher.b_2(this, 5);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(saveAction), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        } else if ("1".equals(pmode)) {
            (history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    String.valueOf(((PlayerController) getController()).getStreamUrl())))
                    .seasonsId = ((PlayerController) getController()).getEpisodeNumber();
            // seasonName is assigned here and again further down with the current season, and the
            // later value is the one saved. In the same way, currentSeason receives the series
            // name.
            history.seasonName = ((PlayerController) getController()).getSerieName();
            history.position = ((PlayerController) getController()).episodePosition.get();
            history.type = "1";
            history.setBackdropPath(((PlayerController) getController()).getBackdropPath());
            history.episodeTmdb = ((PlayerController) getController()).getEpisodeNumber();
            history.episodeName = ((PlayerController) getController()).getEpisodeName();
            history.currentEpisodeTmdb = ((PlayerController) getController()).getEpisodeId();
            history.serieId = ((PlayerController) getController()).getMediaId();
            history.serieTmdb = ((PlayerController) getController()).getSeasonTmdb();
            history.seasonName = ((PlayerController) getController()).getCurrentSeason();
            history.currentSeason = ((PlayerController) getController()).getSerieName();
            history.setImdbExternal(((PlayerController) getController()).getImdbId());
            history.externalId = ((PlayerController) getController()).getExternalId();
            history.setPremium(((PlayerController) getController()).getPremium());

            CompositeDisposable disposableBag = compositeDisposable;
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 4);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(callbackDispatcher), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        } else if ("anime".equals(pmode)) {
            (history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    String.valueOf(((PlayerController) getController()).getStreamUrl())))
                    .seasonsId = ((PlayerController) getController()).getEpisodeNumber();
            // Same fields as the "1" branch. Here episodeTmdb and currentEpisodeTmdb are passed
            // through String.valueOf, and mediaId is set as well.
            history.seasonName = ((PlayerController) getController()).getSerieName();
            history.position = ((PlayerController) getController()).episodePosition.get();
            history.type = "anime";
            history.setBackdropPath(((PlayerController) getController()).getBackdropPath());
            history.episodeTmdb = String.valueOf(((PlayerController) getController()).getEpisodeNumber());
            history.episodeName = ((PlayerController) getController()).getEpisodeName();
            history.currentEpisodeTmdb = String.valueOf(((PlayerController) getController()).getEpisodeId());
            // the played episode, by which the anime screen looks up its resume (ObserverDispatcher kind 0)
            history.mediaId = ((PlayerController) getController()).getEpisodeId();
            history.serieId = ((PlayerController) getController()).getMediaId();
            history.serieTmdb = ((PlayerController) getController()).getSeasonTmdb();
            history.seasonName = ((PlayerController) getController()).getCurrentSeason();
            history.externalId = ((PlayerController) getController()).getExternalId();
            history.currentSeason = ((PlayerController) getController()).getSerieName();
            history.setImdbExternal(((PlayerController) getController()).getImdbId());
            history.setPremium(((PlayerController) getController()).getPremium());

            CompositeDisposable disposableBag = compositeDisposable;
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 4);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(callbackAdapter), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        }
    }

    /**
     * Seeks to the saved position of the current anime episode. With local resume on, the episode
     * id is parsed with Integer.parseInt, so it must be numeric, and the local record goes to
     * ResumeObserver. Otherwise the remote record is fetched on io and read on the main thread. A
     * remote record counts only if it names this episode and comes from this device. An error, a
     * mismatch or a position equal to the duration seeks to 0.
     */
    public final void restoreAnimePosition() {
        if (settings.getSettings().getResumeLocal() == 1) {
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerController) getController()).getEpisodeId()))
                    .observe(this, new ResumeObserver(this, 1));
        } else {
            mediaRepository.getResume(((PlayerController) getController()).getEpisodeId(), settings.getSettings().apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object value) {
                    Resume resume = (Resume) value;
                    // All three checks must pass. For example, a record for the right episode
                    // saved on another device still starts at 0.
                    if (resume.getTmdbId() != null
                            && resume.getTmdbId().equals(((PlayerController) getController()).getEpisodeId())
                            && ViewUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        // A saved position equal to the duration means the last save was at the
                        // very end, so playback restarts from 0 instead of jumping to the end.
                        if (resume.getResumePosition().intValue() == exoPlayer.getDuration()) {
                            exoPlayer.seekTo(0L);
                        } else {
                            exoPlayer.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        exoPlayer.seekTo(0L);
                    }
                }

                // The Disposable is not stored, so this call is not tied to compositeDisposable. A
                // result that arrives later still seeks the player.
                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Rebuilds the History row for the title now loaded and saves it in the background. Compared
     * with createHistory it adds genre and vote average for every type, and HLS and embed flags
     * for type "0". playRequest calls it after each new request, onBackPressed when leaving, and
     * savePlaybackPosition when fromDownload is set and is not "yes". Any type other than "0", "1"
     * or "anime" writes nothing.
     */
    public final void saveHistory() {
        String pmode = ((PlayerController) getController()).getMediaType();
        if ("0".equals(pmode)) {
            (history = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()), ""))
                    .setTmdbId(((PlayerController) getController()).getMediaId());
            history.type = "0";
            // The backdrop slot gets the poster path as text here, while createHistory uses
            // getBackdropPath.
            history.setBackdropPath(String.valueOf(((PlayerController) getController()).getPosterPath()));
            history.imdbExternalId = ((PlayerController) getController()).getImdbId();
            history.setPremium(((PlayerController) getController()).getPremium());
            history.setHls(((PlayerController) getController()).hls.get());
            history.setEmbed(((PlayerController) getController()).embed.get());

            history.genre = ((PlayerController) getController()).getGenre();
            history.setVoteAverage(((PlayerController) getController()).voteAverage.get());
            history.genre = ((PlayerController) getController()).getGenre();

            CompositeDisposable disposableBag = compositeDisposable;
            HistorySaveAction historySaveAction = new HistorySaveAction(this, 7);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(historySaveAction), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        } else if ("1".equals(pmode)) {
            (history = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    String.valueOf(((PlayerController) getController()).getStreamUrl())))
                    .externalId = ((PlayerController) getController()).getExternalId();
            history.seasonsId = ((PlayerController) getController()).getEpisodeNumber();
            history.seasonName = ((PlayerController) getController()).getSerieName();
            history.position = ((PlayerController) getController()).episodePosition.get();
            history.type = "1";

            history.setTmdbId(((PlayerController) getController()).getMediaId());
            history.setBackdropPath(String.valueOf(((PlayerController) getController()).getPosterPath()));
            // In type "1" both episode id fields get the episode number. The anime branch below
            // puts the episode id into currentEpisodeTmdb instead.
            history.episodeTmdb = ((PlayerController) getController()).getEpisodeNumber();
            history.currentEpisodeTmdb = ((PlayerController) getController()).getEpisodeNumber();
            history.episodeName = ((PlayerController) getController()).getEpisodeName();
            history.serieId = ((PlayerController) getController()).getMediaId();
            history.serieTmdb = ((PlayerController) getController()).getSeasonTmdb();
            // Replaces the series name written into seasonName above with the current season,
            // while currentSeason receives the series name.
            history.seasonName = ((PlayerController) getController()).getCurrentSeason();
            history.currentSeason = ((PlayerController) getController()).getSerieName();
            history.setImdbExternal(((PlayerController) getController()).getImdbId());
            history.setPremium(((PlayerController) getController()).getPremium());
            history.genre = ((PlayerController) getController()).getGenre();
            history.setVoteAverage(((PlayerController) getController()).voteAverage.get());

            CompositeDisposable disposableBag = compositeDisposable;
            com.stripe.android.googlepaylauncher.a_2 saveAction = new com.stripe.android.googlepaylauncher.a_2(this, 8);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(saveAction), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        } else if ("anime".equals(pmode)) {
            (history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    ((PlayerController) getController()).getMediaName(),
                    String.valueOf(((PlayerController) getController()).getPosterPath()),
                    String.valueOf(((PlayerController) getController()).getStreamUrl())))
                    .externalId = ((PlayerController) getController()).getExternalId();
            history.seasonsId = ((PlayerController) getController()).getEpisodeNumber();
            history.seasonName = ((PlayerController) getController()).getSerieName();
            history.position = ((PlayerController) getController()).episodePosition.get();
            history.type = "anime";

            history.setTmdbId(((PlayerController) getController()).getMediaId());
            history.setBackdropPath(String.valueOf(((PlayerController) getController()).getPosterPath()));
            history.episodeTmdb = ((PlayerController) getController()).getEpisodeNumber();
            history.currentEpisodeTmdb = ((PlayerController) getController()).getEpisodeId();
            history.episodeName = ((PlayerController) getController()).getEpisodeName();
            history.currentEpisodeTmdb = ((PlayerController) getController()).getEpisodeId();
            // the played episode, by which the anime screen looks up its resume (ObserverDispatcher kind 0)
            history.mediaId = ((PlayerController) getController()).getEpisodeId();
            history.serieId = ((PlayerController) getController()).getMediaId();
            history.serieTmdb = ((PlayerController) getController()).getSeasonTmdb();
            history.seasonName = ((PlayerController) getController()).getCurrentSeason();
            history.currentSeason = ((PlayerController) getController()).getSerieName();
            history.setImdbExternal(((PlayerController) getController()).getImdbId());
            history.setPremium(((PlayerController) getController()).getPremium());
            history.genre = ((PlayerController) getController()).getGenre();
            history.setVoteAverage(((PlayerController) getController()).voteAverage.get());

            CompositeDisposable disposableBag = compositeDisposable;
            UiEventDispatcher uiEventDispatcher = new UiEventDispatcher(this, 9);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(uiEventDispatcher), io.reactivex.schedulers.Schedulers.io(), disposableBag);
        }

    }

    /**
     * Seeks to the saved position of the current title, looked up by media id. With local resume
     * on, the id must parse as an int, and PlayerMediaObserver handles the local record. Remote
     * records are accepted only when their tmdb id equals the media id, and they are then matched
     * to the user as explained below. A null tmdb id, an error or any mismatch seeks to 0.
     */
    public final void restoreMoviePosition() {
        if (settings.getSettings().getResumeLocal() == 1) {
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerController) getController()).getMediaId()))
                    .observe(this, new PlayerMediaObserver(this, 1));
        } else {
            mediaRepository.getResume(((PlayerController) getController()).getMediaId(), settings.getSettings().apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object value) {
                    Resume resume = (Resume) value;
                    if (resume.getTmdbId() != null) {
                        // When UserAdsHelpers.signedInUserId(hostContext) is 0 the record must also come from this device.
                        // Any other value must equal the record's profile id instead, and the
                        // device is not checked.
                        if (UserAdsHelpers.signedInUserId(hostContext) == 0) {
                            if (resume.getTmdbId().equals(((PlayerController) getController()).getMediaId())
                                    && ViewUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                // A record saved at exactly the duration restarts from 0.
                                if (resume.getResumePosition().intValue() == exoPlayer.getDuration()) {
                                    exoPlayer.seekTo(0L);
                                } else {
                                    exoPlayer.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        } else if (UserAdsHelpers.signedInUserId(hostContext) == resume.getProfileId()
                                && resume.getTmdbId().equals(((PlayerController) getController()).getMediaId())) {
                            // In this branch the saved position is compared with the player's
                            // current position, not with the duration. When the two are equal the
                            // player seeks to 0, and otherwise it seeks to the saved value.
                            if (resume.getResumePosition().intValue() == exoPlayer.getCurrentPosition()) {
                                exoPlayer.seekTo(0L);
                            } else {
                                exoPlayer.seekTo(resume.getResumePosition().intValue());
                            }
                        } else {
                            exoPlayer.seekTo(0L);
                        }
                    } else {
                        exoPlayer.seekTo(0L);
                    }
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Plays a movie's first video directly as type "0". It saves no position, uses no resolver and
     * shows no quality dialog. The video list must be non-empty, and genreName ends up as the last
     * genre in the list.
     */
    public final void playMovie(Media movie) {

        if (binding.upNextLayout.getVisibility() == View.VISIBLE) {
            binding.upNextLayout.setVisibility(View.GONE);
        }

        for (Genre genre : movie.getGenres()) {
            genreName = genre.getName();
        }

        String vdx = movie.getPosterPath();
        // The media id, HLS and embed flags come from the movie itself and the backdrop argument
        // is null. playMedia takes HLS and embed from the controller and passes the backdrop path.
        playRequest(playbackRequest = PlaybackRequest.create(movie.getId(), null,
                movie.getVideos().get(FLAG_INACTIVE).getServer(), "0", movie.getTitle(),
                movie.getVideos().get(FLAG_INACTIVE).getLink(), vdx, null, null, null, null, null, null,
                null, null, null, null, movie.getVideos().get(FLAG_INACTIVE).getQuality(), null,
                movie.getImdbExternalId(), null, movie.getHls(), movie.getEmbed(), genreName, null,
                movie.getVoteAverage(), movie.getVideos().get(FLAG_INACTIVE).getDrmUuid(),
                movie.getVideos().get(FLAG_INACTIVE).getDrmLicense(),
                movie.getVideos().get(FLAG_INACTIVE).getDrm()));
    }

    /**
     * Same lookup as restoreAnimePosition, keyed on the episode id. ChangeObserver handles local
     * records, and a remote record must name this episode and come from this device, otherwise
     * playback starts at 0.
     */
    public final void restoreSeriesPosition() {
        if (settings.getSettings().getResumeLocal() == 1) {
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerController) getController()).getEpisodeId()))
                    .observe(this, new ChangeObserver(this, 5));
        } else {
            mediaRepository.getResume(((PlayerController) getController()).getEpisodeId(), settings.getSettings().apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object value) {
                    Resume resume = (Resume) value;
                    if (resume.getTmdbId() != null
                            && resume.getTmdbId().equals(((PlayerController) getController()).getEpisodeId())
                            && ViewUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        if (resume.getResumePosition().intValue() == exoPlayer.getDuration()) {
                            exoPlayer.seekTo(0L);
                        } else {
                            exoPlayer.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        exoPlayer.seekTo(0L);
                    }
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Initialises Appodeal with the configured key. Then, unless the activity is finishing, it
     * shows a bottom dialog that offers to watch an ad for the episode at this position or to go
     * pro. The dialog is built even though Appodeal's initialisation may still be running.
     */
    public final void showWatchToUnlockDialog(HomeFeed feed, int position) {
        Appodeal.initialize(this, settings.getSettings().getAppodealKey(), 3);
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so back and outside taps do not close it. Only the handlers attached
            // to its views do.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
            // Anchored to the bottom edge and sized to its content.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // ActionClickListener3 receives the feed, position and dialog, and GoProClickListener
            // receives the dialog, so both can act on the same dialog instance.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new ActionClickListener3(this, feed, position, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new GoProClickListener(this, dialog, 4));
            android.support.v4.media.a_2.f(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        }
    }

    /**
     * Hides the ad view whatever the argument is.
     */
    public void hideAdView(boolean isHide) {
        binding.adView.setVisibility(View.GONE);
    }

    /**
     * Loads and applies subtitles for the current title, but only when the subtitles setting is 1.
     * The language comes from "subs_default_lang" in prefs, with "Portuguese" as the default. When
     * the provider setting equals "Opensubs", a search runs by getImdbId for type "0", or by
     * episode number, imdb id and season for other types. Otherwise the title's own list is
     * fetched for type "0", "1" or "anime". Zipped files go to subs.zip and are applied by a
     * runnable posted later; plain files restart the stream with the subtitle uri.
     */
    public final void loadSubtitles() {
        if (settings.getSettings().getSubtitlesEnabled() == 1) {
            final String lang = prefs.getString("subs_default_lang", "Portuguese");

            // equals is called on the provider setting, so that setting must not be null here.
            if (settings.getSettings().getSubtitleProvider().equals("Opensubs")) {
                //Load Opensubs subtitles
                if ("0".equals(((PlayerController) getController()).getMediaType())) {
                    MediaRepository repository = mediaRepository;
                    String imdbId = ((PlayerController) getController()).getImdbId();
                    repository.apiService.searchByImdbId(imdbId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubtitleHandler() {
                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {
                            // Search error: shows a custom toast inflated from custom_toast,
                            // placed at the bottom and offset 100 pixels upward.
                            View layout1 = EasyPlexMainPlayer.this.getLayoutInflater().inflate(R.layout.custom_toast,
                                    (ViewGroup) EasyPlexMainPlayer.this.findViewById(R.id.custom_toast_layout));

                            TextView text = layout1.findViewById(R.id.txtvw);
                            text.setText("Nenhuma legenda encontrada para esta m\u00eddia");

                            Toast toast = new Toast(EasyPlexMainPlayer.this.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 100);
                            android.support.v4.media.b_2.f(toast, 1, layout1);
                        }

                        @Override
                        public void onNext(Object value) {
                            List<SubtitleTrack> subtitle = (List<SubtitleTrack>) value;

                            // The language is read again when the result arrives, so a change made
                            // while the request ran is respected. The episode search below uses
                            // lang as read when loadSubtitles started.
                            String finalLang = EasyPlexMainPlayer.this.prefs.getString("subs_default_lang", "Portuguese");

                            List<SubtitleTrack> subtitleTracks = new ArrayList<>();
                            for (SubtitleTrack subt : subtitle) {
                                // Keeps only tracks that have a url and file name, format "srt",
                                // status "1" and a label equal to the chosen language. For
                                // example, with "Portuguese" chosen, a Portuguese srt track with
                                // status "1" passes, while a vtt track or one with status "0" does
                                // not.
                                if (subt.getUrl() != null && subt.getFormat() != null && !subt.getFormat().isEmpty()
                                        && subt.getFormat().equals("srt") && subt.getStatus() != null
                                        && subt.getStatus().equals("1") && subt.getFileName() != null
                                        && subt.getLabel().equals(finalLang)) {
                                    String label = subt.getLabel();
                                    String language = subt.getLanguage();
                                    String url = subt.getUrl();
                                    String mimeType = subt.getMimeType();
                                    // Each match is added twice: first a new SubtitleTrack built
                                    // from its mime type, language, label and url, then the
                                    // original object. Index 0 is therefore always a rebuilt copy.
                                    subtitleTracks.add(new SubtitleTrack(mimeType, language, label, url));
                                    subtitleTracks.add(subt);
                                }
                            }
                            // An empty result does nothing. Otherwise only the first kept track's
                            // url is downloaded.
                            if (!subtitleTracks.isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(EasyPlexMainPlayer.this,
                                        builder, "/subs.zip");

                                ActionCallbackDispatcher actionCallbackDispatcher =
                                        new ActionCallbackDispatcher(this, subtitleTracks, 2);
                                new SubtitleDownloadTask(outputDir, actionCallbackDispatcher)
                                        .execute(new String[]{subtitleTracks.get(0).getUrl()});
                                ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener).hideDialogLayout(true);
                                // The tracks are applied 3000 ms later by OpenSubsApplyRunnable.
                                // This fixed delay runs on its own, independent of when the
                                // download started above actually finishes.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(new OpenSubsApplyRunnable(this, subtitleTracks, 1), 3000L);
                            }

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    MediaRepository repository = mediaRepository;
                    String sUrlEp = ((PlayerController) getController()).getEpisodeNumber();
                    String sMoviePath = ((PlayerController) getController()).getImdbId();
                    String sType = ((PlayerController) getController()).getCurrentSeason();

                    // Episode search by episode number, getImdbId and current season. The filter
                    // uses lang as read when loadSubtitles started.
                    repository.apiService.searchEpisode(sUrlEp, sMoviePath, sType).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubtitleObserver() {
                        @Override
                        public void onNext(Object value) {
                            List<SubtitleTrack> subtitles = (List<SubtitleTrack>) value;
                            List<SubtitleTrack> subtitleTracks = new ArrayList<>();

                            for (SubtitleTrack subt : subtitles) {
                                // Same filter as the movie search, plus a contains check that
                                // skips a track equal to one already kept.
                                if (!subtitleTracks.contains(subt) && subt.getUrl() != null && subt.getFormat() != null
                                        && !subt.getFormat().isEmpty() && Objects.equals(subt.getFormat(), "srt")
                                        && subt.getStatus() != null && subt.getStatus().equals("1")
                                        && subt.getFileName() != null && subt.getLabel().equals(lang)) {
                                    String label = subt.getLabel();
                                    String language = subt.getLanguage();
                                    String url = subt.getUrl();
                                    String mimeType = subt.getMimeType();
                                    subtitleTracks.add(new SubtitleTrack(mimeType, language, label, url));
                                    subtitleTracks.add(subt);
                                }
                            }
                            if (!subtitleTracks.isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(EasyPlexMainPlayer.this,
                                        builder, "/subs.zip");

                                MultiCallback multiCallback = new MultiCallback(this, subtitleTracks, 2);
                                new SubtitleDownloadTask(outputDir, multiCallback)
                                        .execute(new String[]{subtitleTracks.get(0).getUrl()});
                                ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener).hideDialogLayout(true);
                                // Episode tracks are applied by PlayerDispatchRunnable after 5000
                                // ms, rather than the 3000 ms used for the movie search.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(new PlayerDispatchRunnable(this, subtitleTracks, 0), 5000L);
                            }
                        }

                        // Search errors are ignored on this path, with no toast, unlike the movie
                        // search.
                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

            } else {
                // Own-subtitle branch. The list comes from movie details for type "0", from
                // getSeriesSubtitles for "1" and from getAnimeSubtitles for "anime". Any other
                // type loads nothing.
                String playMode = ((PlayerController) getController()).getMediaType();
                if ("0".equals(playMode)) {
                    mediaRepository.getMovieDetails(((PlayerController) getController()).getMediaId(),
                            settings.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubtitleObserver() {
                        @Override
                        public void onNext(@NotNull Object value) {
                            Media movie = (Media) value;
                            // Uses the first track that NameMatchPredicate kind 0 accepts for
                            // lang. When none matches, the first entry of the list is used
                            // instead, in the branches further down.
                            if (movie.getSubstitles() != null && !movie.getSubstitles().isEmpty()) {
                                List<SubtitleTrack> identifiables = movie.getSubstitles();

                                if (identifiables != null && !identifiables.isEmpty()) {
                                    Stream stream = identifiables.stream();
                                    String language = lang;
                                    SubtitleTrack ident = (SubtitleTrack) stream.filter(new NameMatchPredicate(language, 0))
                                            .findFirst().orElse(null);

                                    if (ident != null) {
                                        // A zip flag of 1 means an archive. It is downloaded with
                                        // CallbackDispatcher kind 1, a toast built from the
                                        // language and the ready_5sec string is shown, and
                                        // SubtitleApplyRunnable applies it 4000 ms later.
                                        if (ident.getZip() == 1) {
                                            StringBuilder builder = new StringBuilder();
                                            String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(
                                                    EasyPlexMainPlayer.this, builder, "/subs.zip");

                                            app.bookmark.CallbackDispatcher unzipCallback = new app.bookmark.CallbackDispatcher(this, ident, 1);
                                            new SubtitleDownloadTask(outputDir, unzipCallback)
                                                    .execute(new String[]{ident.getLink()});

                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + ident.getLang()
                                                    + EasyPlexMainPlayer.this.getString(R.string.ready_5sec),
                                                    Toast.LENGTH_LONG).show();
                                            ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                    .hideDialogLayout(true);

                                            new Handler(Looper.getMainLooper())
                                                    .postDelayed(new SubtitleApplyRunnable(this, ident, 1), 4000L);
                                        } else {
                                            // Plain file: the request is rebuilt from the
                                            // controller with the track's language second and its
                                            // link turned into a uri by ViewUtils.getSubtitleUri.
                                            // It is restarted through playMediaSource, which,
                                            // unlike playRequest, does not reset the position or
                                            // repeat the resume lookup, subtitle load and history
                                            // save.
                                            String id = ((PlayerController) getController()).getMediaId();
                                            // In this rebuilt request, year holds the media type,
                                            // rating the server name, duration the poster path,
                                            // description the media name and thumbnailurl the
                                            // stream url.
                                            String year = ((PlayerController) getController()).getMediaType();
                                            String rating = ((PlayerController) getController()).getServerName();
                                            String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                                            String description = ((PlayerController) getController()).getMediaName();
                                            String thumbnailurl = String.valueOf(((PlayerController) getController()).getStreamUrl());
                                            EasyPlexMainPlayer.this.playbackRequest = PlaybackRequest.create(id,
                                                    ident.getLang(), rating, year, description, thumbnailurl, duration,
                                                    String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this,
                                                            Uri.parse(ident.getLink()))),
                                                    null, null, null, null, null, null, null, null,
                                                    ((PlayerController) getController()).getPremium(),
                                                    ((PlayerController) getController()).linkType.get(), ident.getType(),
                                                    ((PlayerController) getController()).getImdbId(),
                                                    ((PlayerController) getController()).getBackdropPath(),
                                                    ((PlayerController) getController()).hls.get(),
                                                    ((PlayerController) getController()).embed.get(),
                                                    ((PlayerController) getController()).getGenre(), null,
                                                    ((PlayerController) getController()).voteAverage.get(),
                                                    ((PlayerController) getController()).getDrmUuid(),
                                                    ((PlayerController) getController()).getDrmLicense(),
                                                    ((PlayerController) getController()).drm.get());
                                            EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                            player.playMediaSource(player.playbackRequest);
                                            // Only checks that the controller's subtitlesDisabled
                                            // field is non-null, and throws if it is not. The
                                            // returned value is unused.
                                            Objects.requireNonNull(((PlayerController) getController()).subtitlesDisabled);
                                            ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                    .hideDialogLayout(true);

                                            ((PlayerController) getController()).setSubtitleText(ident.getLang());
                                        }

                                    } else if (identifiables.get(0).getZip() == 1) {
                                        StringBuilder builder = new StringBuilder();
                                        String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(
                                                EasyPlexMainPlayer.this, builder, "/subs.zip");

                                        SubtitleListCallback listCallback = new SubtitleListCallback(this, identifiables, 3);
                                        new SubtitleDownloadTask(outputDir, listCallback)
                                                .execute(new String[]{identifiables.get(0).getLink()});

                                        Toast.makeText(EasyPlexMainPlayer.this, "The " + identifiables.get(0).getLang()
                                                + EasyPlexMainPlayer.this.getString(R.string.ready_5sec),
                                                Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                .hideDialogLayout(true);

                                        new Handler(Looper.getMainLooper()).postDelayed(
                                                new com.amazon.device.ads.FallbackSubtitleTask(this, identifiables, 1), 4000L);
                                    } else {
                                        String id = ((PlayerController) getController()).getMediaId();
                                        String year = ((PlayerController) getController()).getMediaType();
                                        String rating = ((PlayerController) getController()).getServerName();
                                        String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                                        String description = ((PlayerController) getController()).getMediaName();
                                        String thumbnailurl = String.valueOf(((PlayerController) getController()).getStreamUrl());
                                        EasyPlexMainPlayer.this.playbackRequest = PlaybackRequest.create(id,
                                                identifiables.get(0).getLang(), rating, year, description, thumbnailurl,
                                                duration, String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this,
                                                        Uri.parse(identifiables.get(0).getLink()))),
                                                null, null, null, null, null, null, null, null,
                                                ((PlayerController) getController()).getPremium(),
                                                ((PlayerController) getController()).linkType.get(),
                                                identifiables.get(0).getType(),
                                                ((PlayerController) getController()).getImdbId(),
                                                ((PlayerController) getController()).getBackdropPath(),
                                                ((PlayerController) getController()).hls.get(),
                                                ((PlayerController) getController()).embed.get(),
                                                ((PlayerController) getController()).getGenre(), null,
                                                ((PlayerController) getController()).voteAverage.get(),
                                                ((PlayerController) getController()).getDrmUuid(),
                                                ((PlayerController) getController()).getDrmLicense(),
                                                ((PlayerController) getController()).drm.get());
                                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                        player.playMediaSource(player.playbackRequest);
                                        Objects.requireNonNull(((PlayerController) getController()).subtitlesDisabled);
                                        ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                .hideDialogLayout(true);

                                        ((PlayerController) getController()).setSubtitleText(identifiables.get(0).getLang());
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else if ("1".equals(playMode)) {
                    MediaRepository repository = mediaRepository;
                    String episodeId = ((PlayerController) getController()).getEpisodeId();
                    String apiKey = settings.getSettings().apiKey;
                    repository.apiService.getSeriesSubtitles(episodeId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubtitleLinkObserver() {
                        @Override
                        public void onNext(@NotNull Object value) {
                            // Series list: the same selection with NameMatchPredicate kind 1. A
                            // zipped match uses CallbackDispatcher kind 2 and
                            // SubtitleApplyRunnable after 4000 ms. A plain match goes to
                            // PlayerRunnable after 200 ms. With no match, FallbackSubtitleTask
                            // gets the whole list after 2000 ms.
                            List<SubtitleTrack> identifiables = ((ContentItem) value).getSubstitles();
                            if (identifiables != null && !identifiables.isEmpty()) {
                                Stream stream = identifiables.stream();
                                String language = lang;
                                SubtitleTrack ident = (SubtitleTrack) stream.filter(new NameMatchPredicate(language, 1))
                                        .findFirst().orElse(null);

                                if (ident != null) {
                                    if (ident.getZip() == 1) {
                                        StringBuilder builder = new StringBuilder();
                                        String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(
                                                EasyPlexMainPlayer.this, builder, "/subs.zip");

                                        app.bookmark.CallbackDispatcher unzipCallback = new app.bookmark.CallbackDispatcher(this, ident, 2);
                                        new SubtitleDownloadTask(outputDir, unzipCallback)
                                                .execute(new String[]{ident.getLink()});

                                        Toast.makeText(EasyPlexMainPlayer.this, "The " + ident.getLang()
                                                + EasyPlexMainPlayer.this.getString(R.string.ready_5sec),
                                                Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                .hideDialogLayout(true);

                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(new SubtitleApplyRunnable(this, ident, 2), 4000L);
                                    } else {
                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(new PlayerRunnable(this, ident, 0), 200L);
                                    }

                                } else {
                                    new Handler(Looper.getMainLooper()).postDelayed(
                                            new com.amazon.device.ads.FallbackSubtitleTask(this, identifiables, 2), 2000L);
                                }
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else if ("anime".equals(playMode)) {
                    MediaRepository repository = mediaRepository;
                    String episodeId = ((PlayerController) getController()).getEpisodeId();
                    String apiKey = settings.getSettings().apiKey;
                    repository.apiService.getAnimeSubtitles(episodeId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SelectedSubtitleObserver() {
                        @Override
                        public void onNext(@NotNull Object value) {
                            List<SubtitleTrack> identifiables = ((ContentItem) value).getSubstitles();
                            if (identifiables != null && !identifiables.isEmpty()) {
                                Stream stream = identifiables.stream();
                                String language = lang;
                                // Anime list: IdMatchPredicate picks the track. A zipped match
                                // goes through MultiCallback and then PlayerDispatchRunnable after
                                // 4000 ms. A plain match, or the first entry when nothing matches,
                                // restarts the stream with every episode field kept in the
                                // request.
                                SubtitleTrack ident = (SubtitleTrack) stream.filter(new IdMatchPredicate(language))
                                        .findFirst().orElse(null);

                                if (ident != null) {
                                    if (ident.getZip() == 1) {
                                        StringBuilder builder = new StringBuilder();
                                        String outputDir = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(
                                                EasyPlexMainPlayer.this, builder, "/subs.zip");

                                        MultiCallback multiCallback = new MultiCallback(this, ident, 3);
                                        new SubtitleDownloadTask(outputDir, multiCallback)
                                                .execute(new String[]{ident.getLink()});

                                        Toast.makeText(EasyPlexMainPlayer.this, "The " + ident.getLang()
                                                + EasyPlexMainPlayer.this.getString(R.string.ready_5sec),
                                                Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                .hideDialogLayout(true);

                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(new PlayerDispatchRunnable(this, ident, 1), 4000L);
                                    } else {
                                        String id = ((PlayerController) getController()).getMediaId();
                                        // Here year holds the controller's subtitle name and
                                        // playType the media type, so the request's argument order
                                        // matches the movie branch with different sources.
                                        String year = ((PlayerController) getController()).getSubtitleName();
                                        String playType = ((PlayerController) getController()).getMediaType();
                                        String rating = ((PlayerController) getController()).getServerName();
                                        String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                                        String description = ((PlayerController) getController()).getMediaName();
                                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                        player.playbackRequest = PlaybackRequest.create(id, year, rating, playType,
                                                description, String.valueOf(((PlayerController) player.getController()).getStreamUrl()),
                                                duration, String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this,
                                                        Uri.parse(ident.getLink()))),
                                                SeasonResolver.resolve((PlayerController) getController()),
                                                ((PlayerController) getController()).getSerieTmdb(),
                                                ((PlayerController) getController()).getEpisodeId(),
                                                ((PlayerController) getController()).getEpisodeLabel(),
                                                ((PlayerController) getController()).getEpisodeName(),
                                                ((PlayerController) getController()).getCurrentSeason(),
                                                ((PlayerController) getController()).episodePosition.get(),
                                                ((PlayerController) getController()).getEpisodeId(),
                                                ((PlayerController) getController()).getPremium(),
                                                ((PlayerController) getController()).linkType.get(), ident.getType(),
                                                ((PlayerController) getController()).getImdbId(),
                                                ((PlayerController) getController()).getBackdropPath(),
                                                ((PlayerController) getController()).hls.get(),
                                                ((PlayerController) getController()).embed.get(),
                                                ((PlayerController) getController()).getGenre(),
                                                ((PlayerController) getController()).getExternalId(),
                                                ((PlayerController) getController()).voteAverage.get(),
                                                ((PlayerController) getController()).getDrmUuid(),
                                                ((PlayerController) getController()).getDrmLicense(),
                                                ((PlayerController) getController()).drm.get());
                                        EasyPlexMainPlayer player1 = EasyPlexMainPlayer.this;
                                        player1.playMediaSource(player1.playbackRequest);
                                        Objects.requireNonNull(((PlayerController) getController()).subtitlesDisabled);
                                        ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                                .hideDialogLayout(true);

                                        ((PlayerController) getController()).setSubtitleText(ident.getLang());
                                    }
                                } else {

                                    String id = ((PlayerController) getController()).getMediaId();
                                    String year = ((PlayerController) getController()).getSubtitleName();
                                    String playType = ((PlayerController) getController()).getMediaType();
                                    String rating = ((PlayerController) getController()).getServerName();
                                    String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                                    String description = ((PlayerController) getController()).getMediaName();
                                    EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                    player.playbackRequest = PlaybackRequest.create(id, year, rating, playType,
                                            description, String.valueOf(((PlayerController) player.getController()).getStreamUrl()),
                                            duration, String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this,
                                                    Uri.parse(identifiables.get(0).getLink()))),
                                            SeasonResolver.resolve((PlayerController) getController()),
                                            ((PlayerController) getController()).getSerieTmdb(),
                                            ((PlayerController) getController()).getEpisodeId(),
                                            ((PlayerController) getController()).getEpisodeLabel(),
                                            ((PlayerController) getController()).getEpisodeName(),
                                            ((PlayerController) getController()).getCurrentSeason(),
                                            ((PlayerController) getController()).episodePosition.get(),
                                            ((PlayerController) getController()).getEpisodeId(),
                                            ((PlayerController) getController()).getPremium(),
                                            ((PlayerController) getController()).linkType.get(),
                                            identifiables.get(0).getType(),
                                            ((PlayerController) getController()).getImdbId(),
                                            ((PlayerController) getController()).getBackdropPath(),
                                            ((PlayerController) getController()).hls.get(),
                                            ((PlayerController) getController()).embed.get(),
                                            ((PlayerController) getController()).getGenre(),
                                            ((PlayerController) getController()).getExternalId(),
                                            ((PlayerController) getController()).voteAverage.get(),
                                            ((PlayerController) getController()).getDrmUuid(),
                                            ((PlayerController) getController()).getDrmLicense(),
                                            ((PlayerController) getController()).drm.get());
                                    EasyPlexMainPlayer player1 = EasyPlexMainPlayer.this;
                                    player1.playMediaSource(player1.playbackRequest);
                                    Objects.requireNonNull(((PlayerController) getController()).subtitlesDisabled);
                                    ((EasyPlexMainPlayer) EasyPlexMainPlayer.this.itemSelectionListener)
                                            .hideDialogLayout(true);

                                    ((PlayerController) getController()).setSubtitleText(identifiables.get(0).getLang());
                                }
                            }

                        }

                        @Override
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Hides the controls only when the argument is true.
     */
    public void hideControlsView(boolean isSucessfull) {
        if (isSucessfull) {
            binding.controlsView.setVisibility(View.GONE);
        }
    }

    /**
     * Called with true by the subtitle observers once a track is being applied. With false,
     * nothing changes.
     */
    public void hideDialogLayout(boolean isSucessfull) {
        if (isSucessfull) {
            binding.dialogLayout.setVisibility(View.GONE);
            new Dialog(this).dismiss();
        }
    }

    /**
     * Starts a new title from the request. It builds the media source, gives the request to the
     * PlaybackController, stops the player, clears the controller state, clears the stored offset,
     * sets the source with a position reset, prepares and fires INITIALIZE. Then it marks the
     * media as prepared, resets the speed label, starts the resume lookup and subtitle load for
     * the type, syncs the HLS flag and saves history. Types other than "0", "1" and "anime" get no
     * resume lookup or subtitles.
     */
    public void playRequest(PlaybackRequest request) {
        request.mediaSource = createMediaSource(request);
        PlaybackController playbackController = this.playerController;
        playbackController.request = request;
        // Stopping and clearing play-when-ready first keeps the old source from playing while the
        // new one is set and prepared.
        playbackController.holder.player.stop();
        playbackController.holder.player.setPlayWhenReady(false);
        playbackController.state = null;
        PlayerHolder holder = playbackController.holder;
        // No stored offset for the new title. The type-specific resume lookup further down seeks
        // instead.
        holder.resumePosition = C.TIME_UNSET;
        // true is ExoPlayer's resetPosition argument, so the new source starts from its default
        // position.
        holder.player.setMediaSource(playbackController.request.mediaSource, true);
        playbackController.holder.player.prepare();
        playbackController.dispatch(PlayerEvent.INITIALIZE);
        ((PlayerController) getController()).mediaPrepared.set(Boolean.TRUE);
        PlayerControllerBase controller = getController();
        String speedNormal = EasyPlexApp.context.getString(R.string.speed_normal);
        androidx.databinding.ObservableField speedLabel = ((PlayerController) controller).speedLabel;
        // Compares references, so any label object other than this exact string is replaced.
        // notifyChange then makes bound views refresh.
        if (speedNormal != speedLabel.get()) {
            speedLabel.set(speedNormal);
            speedLabel.notifyChange();
        }
        // While subtitles are disabled, the subtitle label shows the default player_substitles
        // text.
        if (((PlayerController) getController()).subtitlesDisabled.get().booleanValue()) {
            ((PlayerController) getController()).setSubtitleText(getString(R.string.player_substitles));
        }
        String pmode = ((PlayerController) getController()).getMediaType();
        if ("0".equals(pmode)) {
            restoreMoviePosition();
            loadSubtitles();
        } else if ("1".equals(pmode)) {
            restoreSeriesPosition();
            loadSubtitles();
        } else if ("anime".equals(pmode)) {
            restoreAnimePosition();
            loadSubtitles();
        }
        ((PlayerController) getController()).setHls(((PlayerController) getController()).hls.get() == 1);
        // Runs last, after the resume lookup and subtitle request have been started.
        saveHistory();
    }

    /**
     * Reloads the player with the request, without the title-change work of playRequest: no speed
     * reset, resume lookup, subtitles or history. It also leaves the holder's resumePosition
     * alone, and setMediaSource gets resetPosition false, so ExoPlayer keeps its current position.
     * The subtitle paths and onResume use it to re-attach the same stream with a different
     * subtitle uri.
     */
    public void playMediaSource(PlaybackRequest request) {
        request.mediaSource = createMediaSource(request);
        PlaybackController playbackController = this.playerController;
        playbackController.request = request;
        playbackController.holder.player.stop();
        playbackController.holder.player.setPlayWhenReady(false);
        playbackController.state = null;
        playbackController.holder.player.setMediaSource(playbackController.request.mediaSource, false);
        playbackController.holder.player.prepare();
        playbackController.dispatch(PlayerEvent.INITIALIZE);
    }

    /**
     * Builds the controls overlay bound to the PlayerController. When the preference under prefKey
     * still holds prefDefault, finishAffinity is called and null is returned. A null controller
     * also yields null. When animateControls is true, the controls fade from fully opaque to clear
     * over 500 ms, and FadeOutListener is notified at the end.
     */
    @Override
    public View createControllerView() {
        boolean equals = prefs.getString(prefKey, prefDefault).equals(prefDefault);
        UIControllerView view = null;
        if (equals) {
            finishAffinity();
            return null;
        }
        // Set on every call, before the controller check, so fromPip is false only when playMode
        // is "1".
        fromPip = !playMode.equals("1");
        UIControllerView controllerView = new UIControllerView(getBaseContext());
        PlayerController controller = (PlayerController) getController();
        if (controller != null) {
            controllerView.viewModel = controller;
            PlayerControlsBinding2 controlsBinding = controllerView.binding;
            if (controlsBinding != null) {
                controlsBinding.setViewModel(controller);
                // The fade runs only when the controller asks for animated controls. Otherwise the
                // overlay appears without animation.
                if (controller.animateControls.get().booleanValue()) {
                    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(500L);
                    controllerView.binding.controlsLayout.startAnimation(animation);
                    animation.setAnimationListener(new FadeOutListener(controllerView));
                }
            }
            view = controllerView;
        }
        return view;
    }

    /**
     * For request code 111, the brightness row is shown and the level read only if
     * Settings.System.canWrite now reports true. Any other request code also hides the brightness
     * row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (Settings.System.canWrite(this)) {
                Log.d("TAG", "MainActivity.CODE_WRITE_SETTINGS_PERMISSION success");
                brightnessLayout.setVisibility(View.VISIBLE);
                readSystemBrightness();
            } else
                brightnessLayout.setVisibility(View.GONE);
        } else {
            brightnessLayout.setVisibility(View.GONE);
        }
    }

    /**
     * super.onBackPressed runs first. After that, history is saved and adapters, ads and timers are
     * released.
     */
    @Override
    public void onBackPressed() {
        // Called before the cleanup. The fields below are cleared only after it returns.
        super.onBackPressed();

        // Saves History for the title being left, from the controller's current values.
        saveHistory();

        // Dropping these references means any callback that later reads these fields through the
        // activity finds null.
        videoUrlResolver = null;
        controllerState = null;
        mediaComponents = null;
        adHelper = null;
        episodesAdapter = null;
        mediaAdsAdapter = null;
        mediaAdapter = null;
        adManager = null;
        liveTvAdapter = null;
        linkAdapter2 = null;
        linkAdapter = null;
        qualityAdapter2 = null;
        itemSelectionListener = null;

        if (interstitialAd != null) {
            interstitialAd = null;
        }

        binding.secondaryWebView.clearHistory();

        // The IMA loader is released and set to null here, so the two later checks on adsLoader
        // find null and skip their release.
        ImaAdsLoader loader = this.adsLoader;
        if (loader != null) {
            loader.release();
            this.adsLoader = null;
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        ImaAdsLoader loader1 = this.adsLoader;
        if (loader1 != null) {
            loader1.release();
            this.adsLoader = null;
        }

        PlaybackController controller = playerController;
        // Only when the controller is in WebViewState and the player web view has history. The web
        // view goes back one page. If that page is about:blank, super.onBackPressed runs a second
        // time and the method returns, skipping the container teardown and the Appodeal destroy.
        if (controller != null && controller.state instanceof WebViewState && binding.playerWebView.canGoBack()) {
            // Leave the player instead of going back when the previous page is blank
            WebView mWebView = binding.playerWebView;
            boolean previousIsBlank = false;
            if (mWebView != null) {
                WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
                if (mWebBackForwardList != null) {
                    WebHistoryItem mWebHistoryItem = mWebBackForwardList
                            .getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1);
                    if (mWebHistoryItem != null) {
                        String last_url = mWebHistoryItem.getUrl();
                        if (last_url != null && last_url.equalsIgnoreCase("about:blank")) {
                            previousIsBlank = true;
                        }
                    }
                }
            }
            // A blank previous page counts as the start of the web history, so the screen is left
            // instead of showing it.
            if (previousIsBlank) {
                super.onBackPressed();
                return;
            }
            binding.playerWebView.goBack();
        }

        binding.playerContainer.removeAllViews();
        binding.playerContainer.removeAllViewsInLayout();
        ImaAdsLoader loader2 = this.adsLoader;
        if (loader2 != null) {
            loader2.release();
        }
        // Releases Appodeal's interstitial resources on this exit path.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * The player's rows: a genre picked in one of its panels (stringLiveData) fills the casters
     * row and the related row with that genre's titles, a page at a time.
     */
    public void observeRows() {
        castersAdapter = new app.browse.MediaListAdapter(this, settings, userPrefs, mediaRepository, 2);
        relatedAdapter = new app.browse.MediaListAdapter(this, settings, userPrefs, mediaRepository, 2);
        // One PlayerResultHolder takes both results. PlayerDataSourceMapper kind 0 feeds the
        // casters row through CastersLoadCallback, and PlayerMediaMapper feeds the related row
        // through LiveDataObserver kind 6.
        PlayerSession.PlayerResultHolder rows = new PlayerSession(this).new PlayerResultHolder();
        // switchMap drops the previous genre's source whenever stringLiveData changes, so only the
        // newest genre's data reaches the rows.
        androidx.lifecycle.Transformations.switchMap(stringLiveData, new app.player.ads.PlayerDataSourceMapper(this, 0))
                .observe(this, new app.browse.LiveDataObserver(new CastersLoadCallback(rows), 4));
        androidx.lifecycle.Transformations.switchMap(stringLiveData, new app.player.ads.PlayerMediaMapper(this))
                .observe(this, new app.listeners.LiveDataObserver(rows, 6));
    }

    /**
     * Sets up the player screen after ActivitySetup.apply and super.onCreate. It pushes the
     * subtitle, PiP and TV flags into the controller, starts the rows and binds the brightness and
     * volume sliders. When write-settings permission is missing, it shows the permission dialog.
     * It then switches to immersive full-screen, starts or hides the ad timer, wires the PiP
     * button, obtains the SearchViewModel and loads an interstitial when one is configured.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        ActivitySetup.apply(this);

        super.onCreate(savedInstanceState);
        interstitialController = tokenPrefs;
        PlayerControllerBase controller = getController();
        // The controller flag is true exactly when the subtitles setting equals 1.
        boolean subtitlesOn = settings.getSettings().getSubtitlesEnabled() == 1;
        ((PlayerController) controller).subtitlesEnabled.set(subtitlesOn);

        BottomSheetBehavior.from(binding.bottomSheet);
        observeRows();

        PlayerControllerBase controller1 = getController();
        // pipEnabled takes the inverse of fromPip as it is at this moment. fromPip changes only in
        // createControllerView.
        boolean pipEnabled = !fromPip;
        ((PlayerController) controller1).pipEnabled.set(pipEnabled);
        PlayerControllerBase controller2 = getController();
        boolean tv = isTv;
        ((PlayerController) controller2).tvMode.set(tv);

        // Same preference check as createControllerView. finishAffinity does not stop this method,
        // so the rest of onCreate still runs.
        if (prefs.getString(prefKey, prefDefault).equals(prefDefault)) {
            finishAffinity();
        }

        ViewUtils.applyWindowInsets(this, binding.playerRoot);

        // A lookup failure is logged, and the affected fields keep their previous values, which
        // are null on first creation.
        try {
            LinearLayout volume = findViewById(R.id.volumnLayout);

            volumeSeekBar = findViewById(R.id.volumnSeekbar);

            brightnessLayout = findViewById(R.id.brightnessLayout);

            brightnessSeekBar = findViewById(R.id.brightnessSeekbar);
        } catch (Exception e) {
            com.google.android.exoplayer2.util.Log.e("init", "Exception => " + e);
        }
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // With permission, readSystemBrightness runs now. contentResolver is only assigned further
        // down, so on first creation this call returns without reading anything.
        if (Settings.System.canWrite(this)) {
            readSystemBrightness();
        } else {
            //If permission not enabled
            //Show a dialog to notify why won't the app work without that
            brightnessDialog = new Dialog(this);
            brightnessDialog.setCancelable(false);
            brightnessDialog.setCanceledOnTouchOutside(false);
            brightnessDialog.setContentView(R.layout.show_double_button_new_popup_dialog);
            brightnessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvtitle = brightnessDialog.findViewById(R.id.tvtitle);
            TextView tvMessage = brightnessDialog.findViewById(R.id.tvMessage);
            TextView tvNegative = brightnessDialog.findViewById(R.id.tvNegative);
            TextView tvPositive = brightnessDialog.findViewById(R.id.tvPositive);

            tvtitle.setText("" + getResources().getString(R.string.settings));
            // API 24 and newer use fromHtml with FROM_HTML_MODE_LEGACY; older versions use the
            // single-argument form.
            if (currentapiVersion >= Build.VERSION_CODES.N) {
                tvMessage.setText("" + Html.fromHtml(getResources().getString(R.string.get_permission_for_brightness_manage_desc), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMessage.setText("" + Html.fromHtml(getResources().getString(R.string.get_permission_for_brightness_manage_desc)));
            }
            tvNegative.setText("" + getResources().getString(R.string.cancel));
            tvPositive.setText("" + getResources().getString(R.string.grant));
            tvNegative.setOnClickListener(new PlayerStartClickListener(this));
            tvPositive.setOnClickListener(new WriteSettingsClickListener(this));
            brightnessDialog.show();

        }

        audioManager = (AudioManager) (getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        contentResolver = getContentResolver();
        window = getWindow();
        // 255 is the top of the SCREEN_BRIGHTNESS scale, the same value the release handler
        // divides by.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setKeyProgressIncrement(1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On API 28 and newer, content may draw into the display cutout along the short edges.
        if (currentapiVersion >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Hides the status and navigation bars in sticky immersive mode and lays content out
        // behind them. SystemUiListener is called whenever that visibility changes.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(decorView));
        // The timer runs when the ad timer setting is 1 or a_2.c(hostContext) is 1. Its length is
        // the configured seconds times 1000, with a tick each 1000 ms; for example 15 seconds
        // gives 15000 ms. Otherwise the timer row is hidden.
        if (settings.getSettings().getAdTimerEnabled() == 1 || androidx.appcompat.widget.a_2.c(hostContext) == 1) {
            new AdCountdownTimer(this, settings.getSettings().getAdTimerSeconds() * 1000L, 1000L).start();
        } else {
            binding.adTimerLayout.setVisibility(View.GONE);
        }


        LinearLayout pictureLayout = findViewById(R.id.view_pip);
        pictureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PiP aspect ratio is the display's width over its height. For example, a 2400
                // by 1080 display gives 2400/1080.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                int width = size.x;
                int height = size.y;

                Rational ratio = new Rational(width, height);
                PictureInPictureParams.Builder pip_Builder = new PictureInPictureParams.Builder();
                pip_Builder.setAspectRatio(ratio).build();
                enterPictureInPictureMode(pip_Builder.build());
            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar customSeekBar, int i, boolean b) {
                // Only drags made by the user change the volume, so the setProgress call in
                // onStart does not write back. Flag 0 requests no volume UI or sound.
                if (b) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar customSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar customSeekBar) {

            }

        });

        // SeekBar clamps progress to its max, so this starts the slider at 255 whatever the system
        // level is.
        brightnessSeekBar.setProgress(200000);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar customSeekBar, int i, boolean b) {
                if (b) {
                    // Values of 50 or less are raised to 50, so the lowest window brightness this
                    // slider sets is 50/255, about 0.2.
                    if (i <= 50) {
                        brightness = 50;
                    } else {
                        brightness = i;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar customSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar customSeekBar) {
                Log.e("seekBar", "progress ===>>> " + customSeekBar.getProgress());
                // Applied only when the finger lifts, using the last value stored by
                // onProgressChanged.
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                Log.e("brightness", "===>> " + brightness);
                // Converts to the 0–1 range. For example, 128 gives about 0.50 and 255 gives 1.0.
                // This sets only this window's brightness, not the system setting.
                layoutParams.screenBrightness = brightness / 255.0F;
                Log.e("screenBrightness", "===>> " + layoutParams.screenBrightness);

                window.setAttributes(layoutParams);
            }

        });

        // Does the same as ViewModelProvider with this factory and get(SearchViewModel.class). It
        // reuses the instance stored under the default key, calling onRequery when the factory
        // supports it, or creates a new one and stores it.
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SearchViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SearchViewModel> modelClass = SearchViewModel.class;
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(SearchViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        searchViewModel = (SearchViewModel) viewModel;

        fromDownload = getIntent().getStringExtra("from_download");

        if (settings.getSettings().getMaxInterstitialId() != null
                && !com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.isApplovinInterstitialEmpty(settings)) {
            maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getMaxInterstitialId(), this);
            maxInterstitialAd.loadAd();
        }

    }

    /**
     * Disposes pending background saves before the base class tears down. A disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Dismisses the dialog that reported its own dismissal. Dismissing a dialog that is already
     * dismissed has no effect.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * Clears the holder's stored offset so the new intent's content does not resume at the
     * previous position.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlayerHolder playerHolder = this.playerHolder;
        if (playerHolder != null) {
            playerHolder.resumePosition = C.TIME_UNSET;
        }
    }

    /**
     * Same handling as onActivityResult: for request code 111, canWrite decides whether the
     * brightness row shows, and any other code hides it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (Settings.System.canWrite(this)) {
                Log.d("TAG", "MainActivity.CODE_WRITE_SETTINGS_PERMISSION success");
                brightnessLayout.setVisibility(View.VISIBLE);
                readSystemBrightness();
            } else
                brightnessLayout.setVisibility(View.GONE);
        } else {
            brightnessLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When the controller's resumeReload flag is set, rebuilds pendingRequest from the controller,
     * keeping its subtitle uri, and reloads it with playMediaSource. Type "0" and the two episode
     * types fill different fields. Any other type, or a false flag, leaves playback untouched.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (((PlayerController) getController()).resumeReload.get().booleanValue()) {
            if (((PlayerController) getController()).getMediaType().equals("0")) {
                String id = ((PlayerController) getController()).getMediaId();
                // On the type "0" path, the subtitle name goes into the second argument.
                String title = ((PlayerController) getController()).getSubtitleName();
                String year = ((PlayerController) getController()).getMediaType();
                String rating = ((PlayerController) getController()).getServerName();
                String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                pendingRequest = PlaybackRequest.create(id, title, rating, year,
                        ((PlayerController) getController()).getMediaName(),
                        String.valueOf(((PlayerController) getController()).getStreamUrl()), duration,
                        String.valueOf(((PlayerController) getController()).subtitleUri.get()), null, null,
                        null, null, null, null, null,
                        null, ((PlayerController) getController()).getPremium(),
                        ((PlayerController) getController()).linkType.get(),
                        null, ((PlayerController) getController()).getImdbId(),
                        ((PlayerController) getController()).getBackdropPath(),
                        ((PlayerController) getController()).hls.get(), ((PlayerController) getController()).embed.get(),
                        ((PlayerController) getController()).getGenre(), null,
                        ((PlayerController) getController()).voteAverage.get(),
                        ((PlayerController) getController()).getDrmUuid(),
                        ((PlayerController) getController()).getDrmLicense(), ((PlayerController) getController()).drm.get());
                playMediaSource(pendingRequest);
            } else if (((PlayerController) getController()).getMediaType().equals("1")
                    || ((PlayerController) getController()).getMediaType().equals("anime")) {
                String id = ((PlayerController) getController()).getMediaId();
                // On the episode path, the second argument gets getImdbId instead of the subtitle
                // name. The current season fills two slots.
                String title = ((PlayerController) getController()).getImdbId();
                String year = ((PlayerController) getController()).getMediaType();
                String rating = ((PlayerController) getController()).getServerName();
                String duration = String.valueOf(((PlayerController) getController()).getPosterPath());
                playMediaSource(pendingRequest = PlaybackRequest.create(id, title, rating, year,
                        ((PlayerController) getController()).getMediaName(),
                        String.valueOf(((PlayerController) getController()).getStreamUrl()), duration,
                        String.valueOf(((PlayerController) getController()).subtitleUri.get()),
                        SeasonResolver.resolve((PlayerController) getController()), null,
                        ((PlayerController) getController()).getEpisodeId(),
                        ((PlayerController) getController()).getCurrentSeason(),
                        ((PlayerController) getController()).getEpisodeName(),
                        ((PlayerController) getController()).getCurrentSeason(),
                        ((PlayerController) getController()).episodePosition.get(),
                        ((PlayerController) getController()).getEpisodeId(),
                        ((PlayerController) getController()).getPremium(),
                        ((PlayerController) getController()).linkType.get(),
                        null, ((PlayerController) getController()).getImdbId(),
                        ((PlayerController) getController()).getBackdropPath(),
                        ((PlayerController) getController()).hls.get(), ((PlayerController) getController()).embed.get(),
                        ((PlayerController) getController()).getGenre(),
                        ((PlayerController) getController()).getExternalId(),
                        ((PlayerController) getController()).voteAverage.get(),
                        ((PlayerController) getController()).getDrmUuid(),
                        ((PlayerController) getController()).getDrmLicense(), ((PlayerController) getController()).drm.get()));
            }

        }
    }

    /**
     * Syncs the volume slider with STREAM_MUSIC: max from getStreamMaxVolume and progress from the
     * current level. Skipped while audioManager is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        AudioManager manager = audioManager;
        if (manager != null) {
            volumeSeekBar.setMax(manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.e("==>currentVolume", currentVolume + "");
            volumeSeekBar.setProgress(currentVolume);
        }
    }

    /**
     * After the base class reports that playback started, builds a media source for pendingRequest
     * and syncs the controller's HLS flag (1 means HLS). pendingRequest must be non-null here.
     */
    @Override
    public void onPlaybackStarted() {
        super.onPlaybackStarted();
        prepareMedia(pendingRequest);
        PlayerControllerBase controller = getController();
        boolean isHls = ((PlayerController) getController()).hls.get() == 1;
        ((PlayerController) controller).setHls(isHls);
    }

    /**
     * Links the shared objects. The holder gets the player, container and web view. The
     * PlaybackController gets the holder, pendingRequest, track selector, event logger and
     * response listener. MediaComponents get the session, renderer, analytics and this activity as
     * callbacks. It then starts the state machine, restores the position for the type and loads
     * subtitles. pendingRequest must be set, since its title is shown at once.
     */
    @Override
    public void onSetupPlayer() {
        PlayerHolder holder = playerHolder;
        holder.player = exoPlayer;
        holder.overlay = null;
        PlayerActivityBinding activityBinding = binding;
        holder.container = activityBinding.playerContainer;
        holder.webView = activityBinding.playerWebView;
        PlaybackController controller = playerController;
        controller.holder = holder;
        PlaybackRequest request = controller.request = pendingRequest;
        controller.trackSelection = trackSelector;
        controller.eventLogger = eventListener;
        controller.responseListener = responseListener;
        activityBinding.titleText.setText(request.title);
        MediaComponents components = this.mediaComponents;
        components.session = sessionHolder;
        components.activity = this;
        components.callbacks = this;
        components.renderer = rendererHolder;
        components.analytics = analytics;
        PlaybackController controller1 = playerController;
        controller1.components = components;
        controller1.lifecycle = getLifecycle();
        SpeedSelector speedSelector = this.speedSelector;
        speedSelector.player = exoPlayer;
        speedSelector.activity = this;
        new ArrayList<>().add(new SpeedSelector.Option(
                speedSelector.activity.getString(R.string.playback_setting_speed_title),
                new SpeedOptionAction(speedSelector)));
        PlaybackController controller2 = playerController;
        // An initialized controller re-enters its current state, if it has one, instead of
        // receiving INITIALIZE again.
        if (controller2.initialized) {
            PlayerState state = controller2.state;
            if (state != null) {
                state.enter(controller2);
            }
        } else {
            controller2.dispatch(PlayerEvent.INITIALIZE);
        }

        // Same type-based resume lookup as playRequest. Any other type skips it.
        String playMode = ((PlayerController) getController()).getMediaType();
        if ("0".equals(playMode)) {
            restoreMoviePosition();
        } else if ("1".equals(playMode)) {
            restoreSeriesPosition();
        } else if ("anime".equals(playMode)) {
            restoreAnimePosition();
        }
        // Runs for every type. loadSubtitles itself decides by type what to fetch.
        loadSubtitles();
    }

    /**
     * Unless picture-in-picture is active, loads about:blank into the player web view and clears
     * its history, which ends any page content still playing there. The position is saved in both
     * cases.
     */
    @Override
    public void onPlayerStop() {
        super.onPlayerStop();
        if (!PipState.isActive()) {
            binding.playerWebView.loadUrl("about:blank");
            binding.playerWebView.clearHistory();
        }
        savePlaybackPosition();
    }

    /**
     * Stores where the current title stands; the position steps are skipped for live streams.
     * First it records the offset in playerHolder. Then, when media id and type are non-empty and
     * the player is neither idle nor ended, it writes a Resume record keyed by media id for type
     * "0" or by episode id otherwise. The record is written locally or to the server depending on
     * getResumeLocal. The History save at the end runs for live streams too.
     */
    @Override
    public void savePlaybackPosition() {
        if (!((PlayerController) getController()).liveStream.get()) {
            if (exoPlayer != null && playerHolder != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                exoPlayer.getCurrentMediaItemIndex();
                // Seekable media store their current offset, clamped at 0. Media that cannot be
                // seeked store C.TIME_UNSET.
                playerHolder.resumePosition = exoPlayer.isCurrentMediaItemSeekable()
                        ? Math.max(0L, exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
            }
            boolean isAdState = playerController.state instanceof AdState;
            // getMediaId and getMediaType must be non-null here, since isEmpty is called on them.
            if (!((PlayerController) getController()).getMediaId().isEmpty()
                    && !((PlayerController) getController()).getMediaType().isEmpty() && exoPlayer != null
                    && playerHolder != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE && exoPlayer.getPlaybackState() != Player.STATE_ENDED) {
                int currentMediaItemIndex = exoPlayer.getCurrentMediaItemIndex();
                // Duration and position are milliseconds cast to int. For example, 95 minutes in
                // gives 5700000.
                int duration = (int) exoPlayer.getDuration();

                int currentPosition = (int) (exoPlayer.isCurrentMediaItemSeekable()
                        ? Math.max(0L, exoPlayer.getCurrentPosition()) : C.TIME_UNSET);

                // Type "0" keys the record by media id. Every other type keys it by episode id.
                if (((PlayerController) getController()).getMediaType().equals("0")) {
                    // Local mode fills the resume field with device id, duration, position, the id
                    // of the user from hostContext.loadUser() and the media item index, then
                    // schedules ResumeSaveAction on io.
                    if (settings.getSettings().getResumeLocal() == 1) {
                        resume = new Resume(((PlayerController) getController()).getMediaId());
                        resume.setTmdbId(((PlayerController) getController()).getMediaId());
                        resume.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                        resume.setMovieDuration(duration);
                        resume.setResumePosition(currentPosition);
                        resume.setUserResumeId(hostContext.loadUser().getId());
                        resume.setResumeWindow(currentMediaItemIndex);

                        CompositeDisposable disposableBag = compositeDisposable;
                        ResumeSaveAction resumeSaveAction = new ResumeSaveAction(this, 6);
                        com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(resumeSaveAction), io.reactivex.schedulers.Schedulers.io(), disposableBag);


                    } else {
                        // Remote mode sends the api key, signed-in user id, media id, item index,
                        // position, duration and device id. The reply and any error are ignored.
                        mediaRepository.saveResume(settings.getSettings().apiKey, UserAdsHelpers.signedInUserId(hostContext),
                                ((PlayerController) getController()).getMediaId(), currentMediaItemIndex, currentPosition,
                                duration, ViewUtils.getDeviceId(getBaseContext())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NotNull Object value) {
                                Resume resume = (Resume) value;
                            }

                            @Override
                            @SuppressLint("ClickableViewAccessibility")
                            public void onError(@NotNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                } else {
                    // Same local and remote split for the episode types, keyed by the episode id
                    // and saved through ActionDispatcher when local.
                    if (settings.getSettings().getResumeLocal() == 1) {
                        resume = new Resume(((PlayerController) getController()).getEpisodeId());
                        resume.setTmdbId(((PlayerController) getController()).getEpisodeId());
                        resume.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                        resume.setMovieDuration(duration);
                        resume.setResumePosition(currentPosition);
                        resume.setUserResumeId(hostContext.loadUser().getId());
                        resume.setResumeWindow(currentMediaItemIndex);

                        CompositeDisposable disposableBag = compositeDisposable;
                        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 6);
                        com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(actionDispatcher), io.reactivex.schedulers.Schedulers.io(), disposableBag);
                    } else {
                        mediaRepository.saveResume(settings.getSettings().apiKey, UserAdsHelpers.signedInUserId(hostContext),
                                ((PlayerController) getController()).getEpisodeId(), currentMediaItemIndex, currentPosition,
                                duration, ViewUtils.getDeviceId(getBaseContext())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NotNull Object value) {
                                Resume resume = (Resume) value;
                            }

                            @Override
                            @SuppressLint("ClickableViewAccessibility")
                            public void onError(@NotNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }

            }
        }

        // Saves History as well when the "from_download" extra is present, non-empty and not
        // "yes". A null or empty extra skips it.
        if (fromDownload != null && !fromDownload.isEmpty() && !fromDownload.equals("yes")) {
            saveHistory();
        }
    }

    /**
     * The ad callbacks below have empty bodies, so ad clicks, load errors, playback state changes
     * and taps cause no action in this activity.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {

    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {

    }

    @Override
    public void onAdTapped() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Always reports picture-in-picture as supported, whatever the device.
     */
    @Override
    public boolean isPipSupported() {
        return true;
    }

    // The answers of loadSubtitles' requests and of the link resolver, under the names the
    // download callbacks and delayed runnables they hand themselves to read them by.

    /** A subtitle request whose zipped file is unpacked by the consumers (kind 0). */
    public abstract class SubtitleZipObserver implements Observer<Object> {
        /**
         * player and owner both refer to the same enclosing activity instance.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The movie's own subtitles. */
    public abstract class SubtitleObserver extends SubtitleZipObserver {
        public final EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
    }

    /** The anime episode's subtitles, applied by type. */
    public abstract class SelectedSubtitleObserver extends SubtitleZipObserver {
    }

    /** A subtitle request whose zipped file is unpacked by the consumers (kind 1). */
    public abstract class SubtitleArchiveObserver implements Observer<Object> {
        /**
         * The enclosing activity, under the name player.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /**
     * Adds the name activity on top of the inherited player, both the same enclosing activity.
     * SubtitleLinkObserver builds on it.
     */
    public abstract class SubtitleFileObserver extends SubtitleArchiveObserver {
        public final EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
    }

    /** The series episode's own subtitles. */
    public abstract class SubtitleLinkObserver extends SubtitleFileObserver {
        /**
         * Third name for the same enclosing activity, next to the inherited player and activity.
         */
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The movie's subtitle search. */
    public abstract class SubtitleHandler implements Observer<Object> {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** The episode's subtitle search. */
    public abstract class DefaultSubtitleObserver implements Observer<Object> {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** The resolved links of an anime episode. */
    public abstract class EpisodeResolverListener implements VideoUrlResolver.ResolverListener {
        /**
         * The enclosing activity that the anime resolver callback plays into.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** The resolved links of a series episode. */
    public abstract class EpisodeLinkResolverListener implements VideoUrlResolver.ResolverListener {
        /**
         * The enclosing activity that the series resolver callback plays into.
         */
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }
}
