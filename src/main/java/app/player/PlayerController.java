/*
 * Mirrors one ExoPlayer, and the item it plays, into data-binding observables that a player screen
 * and its controls read, and turns control taps into panels, dialogs and network requests.
 * attachPlayer registers the object as the player's listener, and setRequest copies a
 * PlaybackRequest into the observables. Player callbacks and a one-second runnable on the main
 * looper call updateProgress, which refreshes the times, drives the ad schedule and reschedules
 * itself while playing. Most methods cast host to EasyPlexMainPlayer and reach into its binding,
 * view model and repository, so host must be that activity. When playback ends, the next item is
 * loaded according to the source type.
 */
package app.player;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.garvara.tv.EasyPlexApp;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.player.views.EasyPlexPlayerView;
import com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import app.player.ads.SubtitleChooser;
import app.player.ads.PlayerCountdownObserver;
import app.player.ads.EpisodeAdvanceObserver;
import app.player.ads.SecondaryEpisodeAdvanceObserver;
import app.player.ads.GenresSpinnerCallback;
import app.player.ads.GenresListCallback;
import app.player.ads.PlayerControlClickListener;
import app.player.ads.PlayerViewClickListener;
import app.player.ads.PlayerHideClickListener;
import app.player.ads.GenresLoadCallback;
import app.player.ads.PlayerTimerClickListener;
import app.player.ads.PlayerViewClickListener2;
import app.player.ads.PlayerLiveDataObserver;
import app.player.ads.PlayerMediaObserver;
import app.player.ads.SubtitleSelectionCallback;
import app.player.ads.MediaObserver;
import app.player.ads.ResumeObserver;
import app.player.ads.EpisodeObserver;

import app.viewmodel.SearchViewModel;
import app.viewmodel.MediaPoster;

import app.ui.listeners.CallbackDispatcher2;
import app.ui.listeners.ActionClickListener2;

import app.callbacks.CallbackAdapter;
import app.callbacks.LiveDataObserver;

import app.listeners.SwitchObserver;
import app.listeners.ActionDispatcher;
import app.listeners.ActionClickListener;
import app.listeners.AnimeNextClickListener;

import app.ads.ClickListener;
import app.ads.ErrorConsumer;

import app.ui.dialogs.StreamChoiceListener2;

import app.events.ProgressRunnable;

import app.errors.MediaErrorHandler;

import repository.MediaRepository;

import app.media.ContentItem;
import app.feed.HomeFeed;

import binders.ItemBinder;

import playback.PlaybackRequest;

import app.session.AdSession;

import app.scheduling.AdScheduler;

import app.adstate.AdEvent;
import app.adevents.AdManager;

import app.speed.PlaybackSpeed;

import app.utils.FadeInListener;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import org.jetbrains.annotations.NotNull;

import app.adhandlers.LiveAdHandler;
import app.adhandlers.VodAdHandler;

import app.player.base.PlayerControllerBase;
import app.control.PlayerHost;

import speed.SpeedSelector;
import app.tracks.TrackSelectionDialog;
import app.tracks.TrackSelectionListener;

/**
 * Implements Player.Listener so that ExoPlayer reports state, position, timeline, size and error
 * changes, and SeekBar.OnSeekBarChangeListener so that a seek bar drags and releases into seeks.
 */
public class PlayerController extends Observable
        implements

        PlayerControllerBase,
        Player.Listener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Only showUnlockButton reads this, and it throws NullPointerException there if the field was
     * never assigned.
     */
    public AdSession adHelper;

    /**
     * Set by attachPlayer. Methods cast it to EasyPlexPlayerActivity to read its active flag and
     * to EasyPlexMainPlayer to reach its views and data, so any other host type fails with
     * ClassCastException.
     */
    public PlayerHost host;

    /**
     * Assigned by setRequest. updateProgress, seekBy, setPlayWhenReady and onStopTrackingTouch
     * throw AssertionError when the host activity is active and this is still null, so setRequest
     * must run before playback controls are used.
     */
    public PlaybackRequest adSource;

    /**
     * Must be set before updateProgress runs, because updateProgress reads its context for the
     * up-next string. attachPlayer assigns it first for that reason.
     */
    public EasyPlexPlayerView playerView;

    public SharedPreferences prefs;

    /**
     * May be null until attachPlayer runs. Most methods that touch it check for null first, and
     * position, duration and buffered values then fall back to 0.
     */
    public
    ExoPlayer exoPlayer;

    /**
     * Width-to-height ratio of the last reported video size, in display pixels. It is only stored
     * here and is not pushed to the view.
     */
    public float videoAspectRatio;

    public static final int NONE = 0;

    /**
     * True while the controls are locked. isControllerEnabled returns its inverse, and
     * toggleControlsLock flips it.
     */
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);
    /**
     * Whether the unlock button is shown. showUnlockButton sets it and an unlock through
     * toggleControlsLock clears it.
     */
    public final ObservableField<Boolean> unlockVisible = new ObservableField<>(false);
    private final ObservableField<Boolean> scrubbing = new ObservableField<>(false);

    /**
     * Filled from the request's drm slot by setRequest and passed back unchanged as the last
     * argument when onPlayerError rebuilds the request.
     */
    public final ObservableInt bufferState = new ObservableInt();

    public final ObservableField<String> qualityLabel = new ObservableField<>();
    public final ObservableField<String> subtitleLabel = new ObservableField<>();
    /**
     * Filled from the request's linkType slot and passed back into PlaybackRequest.create when a
     * live stream restarts after an error.
     */
    public final ObservableInt repeatMode = new ObservableInt();
    /**
     * Mirror of the ExoPlayer state constant. updateProgress only reposts the progress runnable
     * when this is neither STATE_IDLE nor STATE_ENDED.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    /**
     * Mirror of play-when-ready. setPlayWhenReady updates it at once, and onPlayerStateChanged
     * corrects it from the player's callback.
     */
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean buffering = new ObservableBoolean(false);

    /**
     * Read from EasyPlexApp.context while the object is constructed, like the other resource-based
     * defaults below, so that context must already exist when a controller is created.
     */
    public final ObservableField<String> speedText = new ObservableField<>(EasyPlexApp.context.getString(R.string.speed_normal));
    public final ObservableBoolean errorShown = new ObservableBoolean(false);

    /**
     * setRequest fills this from the request's voteAverage slot.
     */
    public final ObservableFloat volume = new ObservableFloat(0f);

    public final ObservableField<String> mediaType = new ObservableField<>("");

    public final ObservableField<String> serverName = new ObservableField<>("");
    public final ObservableField<String> subtitleText = new ObservableField<>("");
    public final ObservableField<String> tagline = new ObservableField<>("");
    public final ObservableField<String> genreText = new ObservableField<>("");
    public final ObservableField<String> seasonText = new ObservableField<>("");
    public final ObservableField<String> titleText = new ObservableField<>("");

    public final ObservableField<String> yearText = new ObservableField<>("");
    /**
     * Filled from the request's episodePosition, with 0 used when that value is null.
     */
    public final ObservableInt progressState = new ObservableInt();

    public final ObservableField<Uri> backdropUri = new ObservableField<>();


    public final ObservableField<String> subtitleLanguage = new ObservableField<>(EasyPlexApp.context.getString(R.string.player_substitles));

    public final ObservableField<String> nextEpisodeText = new ObservableField<>(EasyPlexApp.context.getString(R.string.add_to_my_list_player));

    /**
     * Starts with a resource string. onPlayerError passes its current value as the third argument
     * when it rebuilds the request for a restart.
     */
    public final ObservableField<String> subsText = new ObservableField<>(EasyPlexApp.context.getString(R.string.select_subs_player));


    public final ObservableField<String> mediaId = new ObservableField<>("");

    public final ObservableField<String> streamUrl = new ObservableField<>("");

    public final ObservableField<String> streamQuality = new ObservableField<>("");

    public final ObservableField<String> episodeText = new ObservableField<>("");

    public final ObservableField<String> durationText = new ObservableField<>("");
    public final ObservableField<Boolean> audioMuted = new ObservableField<>(false);
    private final ObservableField<Boolean> loop = new ObservableField<>(true);
    public final ObservableField<String> sourceName = new ObservableField<>("");
    private final ObservableField<String> resolutionLabel = new ObservableField<>();
    public final ObservableField<String> sourceType = new ObservableField<>("");
    public final ObservableField<Uri> thumbUri = new ObservableField<>();

    /**
     * Together with the next three fields, written only by updateProgress and only while no
     * seek-bar drag is in progress.
     */
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);
    /**
     * Nothing in the code shown writes this after it is created, so it stays at 0.
     */
    private final ObservableField<Long> seekStepMs = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);

    /**
     * Time left, formatted from duration minus position on each progress tick.
     */
    public final ObservableField<String> remainingText = new ObservableField<>("");
    public final ObservableField<String> positionText = new ObservableField<>("");
    public final ObservableField<Boolean> castAvailable = new ObservableField<>(false);
    public final ObservableField<Boolean> castConnected = new ObservableField<>(false);

    public final ObservableField<String> posterUrl = new ObservableField<>("");
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    private final ObservableField<Boolean> adCountdown = new ObservableField<>(false);

    private final ObservableField<Boolean> scrubbing2 = new ObservableField<>(false);

    public final ObservableField<Boolean> controlsShown = new ObservableField<>(false);

    public final ObservableField<Boolean> controlsAuto = new ObservableField<>(false);

    /**
     * Holds "4:3" until setRequest sees a non-null seasonId, which then replaces it with that
     * number's text. loadSubtitles passes it as the first argument of the episode subtitle search.
     */
    public final ObservableField<String> aspectRatio = new ObservableField<>("4:3");
    public final ObservableField<String> captionText = new ObservableField<>("");
    public final ObservableField<String> castName = new ObservableField<>("");
    public final ObservableInt speedIndex = new ObservableInt();
    public final ObservableField<Boolean> subtitlesOn = new ObservableField<>(false);
    public final ObservableField<Boolean> tracksReady = new ObservableField<>(false);
    public final ObservableField<Boolean> autoPlay = new ObservableField<>(false);
    public final ObservableField<String> languageText = new ObservableField<>("");
    public final ObservableInt subtitleIndex = new ObservableInt(0);
    public final ObservableField<Boolean> loadingFlag = new ObservableField<>(false);
    private final ObservableField<Boolean> tunnelling = new ObservableField<>(false);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(false);
    public final ObservableField<Boolean> hasNext = new ObservableField<>(false);
    public final ObservableField<Boolean> castOn = new ObservableField<>(false);
    private final ObservableField<Boolean> immersive = new ObservableField<>(false);
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> nextText = new ObservableField<>("");
    public final ObservableInt trackCount = new ObservableInt();
    /**
     * Counted in seconds. updateProgress multiplies it by 1000 before comparing it with the
     * position in milliseconds.
     */
    public final ObservableInt skipPosition = new ObservableInt(0);
    public final ObservableField<Boolean> firstFrame = new ObservableField<>(false);
    public final ObservableField<Boolean> adLoaded = new ObservableField<>(false);
    public final ObservableField<Boolean> ready = new ObservableField<>(false);

    /**
     * Bound to the main looper, so the progress runnable and every view update it triggers run on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a finger touches the seek bar until it lifts. While it is true,
     * updateProgress leaves the position fields alone so that the thumb is not pulled back under
     * the finger.
     */
    public boolean seeking;


    /**
     * Posted through handler by updateProgress once a second while playback is running.
     * updateProgress removes it before reposting, so at most one copy is ever pending.
     */
    public final Runnable progressRunnable = new ProgressRunnable(this,4);

    /**
     * This getter and the similar ones below return the value the observable holds now, which is
     * null only for fields created without an initial value, such as qualityLabel and
     * subtitleLabel.
     */
    public String getTitleText() {
        return titleText.get();
    }

    public String getYearText() {
        return yearText.get();
    }

    public String getCaptionText() {
        return captionText.get();
    }

    public String getStreamUrl() {
        return streamUrl.get();
    }

    public String getCastName() {
        return castName.get();
    }

    public String getServerName() {
        return serverName.get();
    }

    public String getSubtitleLabel() {
        return subtitleLabel.get();
    }

    public String getQualityLabel() {
        return qualityLabel.get();
    }

    public String getAspectRatio() {
        return aspectRatio.get();
    }

    public String getStreamQuality() {
        return streamQuality.get();
    }

    public String getNextText() {
        return nextText.get();
    }

    public String getTagline() {
        return tagline.get();
    }

    /**
     * setRequest stores String.valueOf(posterPath), so a null path reaches this parse as the
     * four-letter text null rather than as a null reference.
     */
    public Uri getPosterUri() {
        return Uri.parse(posterUrl.get());
    }

    public String getSourceName() {
        return sourceName.get();
    }

    public String getSourceType() {
        return sourceType.get();
    }

    public String getEpisodeText() {
        return episodeText.get();
    }

    /**
     * Unboxes the ObservableInt, so this never returns null. setRequest fills it from the
     * request's premium slot, with 0 used when that slot is null.
     */
    public Integer getSpeedIndex() {
        return speedIndex.get();
    }

    public String getGenreText() {
        return genreText.get();
    }

    public String getSubsText() {
        return subsText.get();
    }

    public String getMediaId() {
        return mediaId.get();
    }

    public String getMediaType() {
        return mediaType.get();
    }

    /**
     * The field is initialised to false and updateProgress writes it on each tick. It is true when
     * the stored check value differs from its default.
     */
    public boolean isNextAvailable() {
        return hasNext.get();
    }

    /**
     * Unboxing a Boolean field. Nothing in the code shown sets loadingFlag to null, so this
     * returns false until something sets it.
     */
    public boolean isLoadingFlag() {
        return loadingFlag.get();
    }

    public void setAdSkippable(boolean skippable) {
        adSkippable.set(skippable);
    }

    public Uri getBackdropUri() {
        return backdropUri.get();
    }

    /**
     * Unlocking also hides the unlock button. Locking leaves unlockVisible untouched, and
     * showUnlockButton is the only method that turns it on.
     */
    public void toggleControlsLock() {
        if (controlsLocked.get()) {
            unlockVisible.set(false);
            controlsLocked.set(false);
        } else {
            controlsLocked.set(true);
        }
    }

    public void showUnlockButton() {
        unlockVisible.set(true);
        // Looked up in the control view on each call, so the layout must contain unlock_btn_second
        // or the next statements throw NullPointerException.
        View unlockButton = playerView.getControlView().findViewById(R.id.unlock_btn_second);
        Objects.requireNonNull(adHelper);
        // slide the button up from its own height while fading it in
        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setAlpha(0.0F);
        // The start offset uses the height measured at the last layout pass, so a view that has
        // never been laid out starts at 0 and only fades in.
        unlockButton.setTranslationY(unlockButton.getHeight());
        unlockButton.animate().setDuration(200L).translationY(0.0F).setListener(new FadeInListener()).alpha(1.0F).start();
    }

    /**
     * Opens the movies panel for source type "0" and the episodes panel for "1" and "anime". Each
     * branch wires its own open and close listeners, then loads genres on an IO thread and
     * delivers them on the main thread to a callback for that type. Any other type only saves
     * history and hides overlays.
     */
    public void setupControls() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        player.saveWatchHistory();
        player.hideOverlays();
        if ("0".equals(((PlayerController) player.playerController()).getSourceType())) {
            player.binding.moviesActionButton.setOnClickListener(new ClickListener(player, 8));
            player.binding.moviesLayout.setVisibility(View.VISIBLE);
            player.binding.closeMoviesButton.setOnClickListener(new PlayerHideClickListener(player, 1));

            // The subscription is not added to a CompositeDisposable, so it is not cancelled if
            // the screen closes before the genres arrive.
            player.mediaRepository.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenresLoadCallback(player));

        } else if ("1".equals(((PlayerController) player.playerController()).getSourceType())) {
            player.saveWatchHistory();
            player.hideOverlays();

            player.binding.episodesActionButton.setOnClickListener(new PlayerViewClickListener(player, 2));
            player.binding.episodesLayout.setVisibility(View.VISIBLE);
            player.binding.closeEpisodesButton.setOnClickListener(new PlayerControlClickListener(player,1));

            player.mediaRepository.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenresSpinnerCallback(player));

        } else if ("anime".equals(((PlayerController) player.playerController()).getSourceType())) {
            player.saveWatchHistory();
            player.hideOverlays();

            player.binding.episodesActionButton.setOnClickListener(new PlayerTimerClickListener(player,0));
            player.binding.episodesLayout.setVisibility(View.VISIBLE);
            player.binding.closeEpisodesButton.setOnClickListener(new PlayerViewClickListener2(player, 0));

            player.mediaRepository.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenresListCallback(player));

        }
    }

    /**
     * If the stored check value is still its default, the whole task is finished. Otherwise series
     * and anime fetch the season list for getSeriesId, the kept season id, and pass it to an
     * observer that picks the next episode. Any other source type does nothing.
     */
    public void onNextClicked() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        if (player.sharedPreferences.getString(player.checkKey, player.checkValue).equals(player.checkValue)) {
            player.finishAffinity();
        } else if (((PlayerController) player.playerController()).getSourceType().equals("1")) {
            android.support.v4.media.b_2.c(player.mediaRepository.apiService.getSeriesSeason(((PlayerController) player.playerController()).getSeriesId(), player.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new EpisodeAdvanceObserver(player));

        } else if (((PlayerController) player.playerController()).getSourceType().equals("anime")) {
            android.support.v4.media.b_2.c(player.mediaRepository.apiService.getAnimeSeason(((PlayerController) player.playerController()).getSeriesId(), player.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new SecondaryEpisodeAdvanceObserver(player));

        }
    }

    /**
     * Saves history, hides overlays and shows the media panel. It then asks the view model for the
     * current media's details and observes selectedMedia so the panel fills when they arrive.
     * Series ("1") use getSeriesDetails, and every other type uses getDetails.
     */
    public void loadSeasonMedia() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        player.saveWatchHistory();
        player.hideOverlays();

        player.binding.mediaActionButton.setOnClickListener(new ActionClickListener(player,7));
        player.binding.mediaLayout.setVisibility(View.VISIBLE);
        player.binding.closeMediaButton.setOnClickListener(new ActionClickListener2(player, 7));

        if (((PlayerController) player.playerController()).getSourceType().equals("1")) {
            SearchViewModel viewModel = player.viewModel;
            String id = ((PlayerController) player.playerController()).getMediaId();
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
            io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.repository.getSeriesDetails(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
            MutableLiveData<Media> selectedMedia = viewModel.selectedMedia;
            // Adding the subscription to the view model's disposables ties its lifetime to the
            // view model rather than to this object.
            disposables.add(request.subscribe(ConsumerViewsHelpers.listConsumer(selectedMedia, selectedMedia, 4), new MediaErrorHandler(viewModel, 13)));
            // A new observer is registered on each call, bound to the player's lifecycle, so it is
            // removed when that lifecycle is destroyed.
            player.viewModel.selectedMedia.observe(player, new PlayerMediaObserver(player,0));

        } else {
            SearchViewModel viewModel = player.viewModel;
            String id = ((PlayerController) player.playerController()).getMediaId();
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
            io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.getDetails(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
            MutableLiveData<Media> selectedMedia = viewModel.selectedMedia;
            Objects.requireNonNull(selectedMedia);
            disposables.add(request.subscribe(new MediaPoster(selectedMedia, 3), new com.appodeal.ads.services.crash_hunter.internal.b_2(viewModel, 16)));
            player.viewModel.selectedMedia.observe(player, new MediaObserver(player, 1));

        }
    }

    /**
     * Opens a track dialog only when the track selector has mapped tracks and at least one
     * renderer the dialog supports. One RendererState is built per supported renderer, seeded from
     * the selector's current parameters: the disabled flag and any existing selection override.
     * Taps go to a TrackSelectionListener that holds those parameters and the selector.
     */
    public void showTrackSelection() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                player.trackSelector.getCurrentMappedTrackInfo();
        // the dialog is only shown when at least one renderer can be listed
        boolean hasContent = false;
        if (mappedTrackInfo != null) {
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (TrackSelectionDialog.isRendererSupported(mappedTrackInfo, i)) {
                    hasContent = true;
                    break;
                }
            }
        }

        if (hasContent) {
            DefaultTrackSelector trackSelector = player.trackSelector;

            // Read again after the check because the first read was only used to decide.
            // checkNotNull throws if the mapping disappeared between the two reads.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo2 =
                    Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();

            // The listener receives the parameters captured above, so choices made in the dialog
            // start from the selection as it was when the dialog opened.
            TrackSelectionListener listener = new TrackSelectionListener(
                    parameters,
                    mappedTrackInfo2,
                    trackSelectionDialog,
                    trackSelector);

            trackSelectionDialog.titleId = R.string.track_selection_title;
            trackSelectionDialog.onClickListener = listener;
            // The host activity is told when the dialog is dismissed.
            trackSelectionDialog.dismissListener = player;

            for (int i = 0; i < mappedTrackInfo2.getRendererCount(); i++) {
                if (TrackSelectionDialog.isRendererSupported(mappedTrackInfo2, i)) {
                    int rendererType = mappedTrackInfo2.getRendererType(i);

                    TrackGroupArray trackGroups = mappedTrackInfo2.getTrackGroups(i);
                    TrackSelectionDialog.RendererState rendererState = new TrackSelectionDialog.RendererState();
                    boolean disabled = parameters.getRendererDisabled(i);

                    DefaultTrackSelector.SelectionOverride selectionOverride = parameters.getSelectionOverride(i, trackGroups);
                    rendererState.mappedTrackInfo = mappedTrackInfo2;
                    rendererState.rendererIndex = i;
                    rendererState.disabled = disabled;
                    // At most one override per renderer: the existing one, or none, which matches
                    // allowMultipleOverrides being false.
                    rendererState.overrides = selectionOverride == null ? Collections.emptyList() : Collections.singletonList(selectionOverride);
                    rendererState.allowAdaptiveSelections = true;
                    rendererState.allowMultipleOverrides = false;
                    trackSelectionDialog.rendererStates.put(i, rendererState);
                    // rendererStates is keyed by the mapped renderer index, and rendererTypes
                    // grows in the same loop order, so both follow the renderers that passed the
                    // check.
                    trackSelectionDialog.rendererTypes.add(rendererType);
                }
            }

            trackSelectionDialog.show(player.getSupportFragmentManager(), null);
        }
    }

    /**
     * Lists every PlaybackSpeed as a single-choice dialog with the player's current speed
     * preselected. The texts and values lists are built in the same order, so index i in one
     * matches index i in the other for the choice listener. Returns without showing anything when
     * there is no host.
     */
    public void showSpeedDialog() {
        if (host == null) {
            return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        SpeedSelector speedSelector = player.speedSelector;
        Objects.requireNonNull(speedSelector);

        List<String> strings = new ArrayList<>();
        List<Float> speeds = new ArrayList<>();
        for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            strings.add(speed.getText(speedSelector.activity));
            speeds.add(speed.getSpeedValue());
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(speedSelector.activity);
        CharSequence[] arrcharSequence = new CharSequence[strings.size()];
        alertDialog.setSingleChoiceItems(strings.toArray(arrcharSequence),
                PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(
                        speedSelector.player.getPlaybackParameters().speed),
                new StreamChoiceListener2(speedSelector,speeds, strings,3));
        Dialog override = alertDialog.create();
        override.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = override.getWindow().getAttributes();
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // Not focusable while shown: the dialog window is created without taking focus, which
        // keeps the activity's hidden system bars from reappearing. The next statement copies the
        // activity's system UI flags onto the dialog, and only after that is focus allowed again.
        override.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        override.show();
        override.getWindow().getDecorView().setSystemUiVisibility(
                speedSelector.activity.getWindow().getDecorView().getSystemUiVisibility());
        override.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Seeks the host's exoPlayer field, not this object's, to position 0 of the current item.
     */
    public void seekToStart() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        player.exoPlayer.seekTo(0L);
    }

    /**
     * Shows the genres panel, wires its buttons, and asks the API for the genre list on an IO
     * thread. The result is posted into the view model's genreItems, which the player observes for
     * the length of its lifecycle.
     */
    public void loadGenres() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        player.binding.genresLayout.setVisibility(View.VISIBLE);

        player.binding.closeGenresButton.setOnClickListener(new PlayerViewClickListener(player,0));
        player.binding.genresActionButton.setOnClickListener(new PlayerControlClickListener(player, 0));
        SearchViewModel viewModel = player.viewModel;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
        MediaRepository repository = viewModel.repository;
        io.reactivex.Observable request = android.support.v4.media.b_2.c(repository.apiService.getGenresList(repository.configPrefs.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        MutableLiveData<GenresByID> genreItems = viewModel.genreItems;
        Objects.requireNonNull(genreItems);
        disposables.add(request.subscribe(new MediaPoster(genreItems, 3), new ActionDispatcher(viewModel, 13)));
        player.viewModel.genreItems.observe(player, new PlayerLiveDataObserver(player, 0));
    }

    /**
     * Moves by deltaMs from the current position, clamped to the range from 0 to the duration.
     * With the position at 5000 and a delta of -10000, the target becomes 0. With the position at
     * 95000, a delta of 10000 and a duration of 100000, the target becomes 100000.
     */
    public void seekBy(long deltaMs) {
        if (exoPlayer == null) {
            return;
        }
        long target = exoPlayer.getCurrentPosition() + deltaMs;
        if (target < 0L) {
            target = 0L;
        }
        long duration = exoPlayer.getDuration();
        long clamped = Math.min(target, duration);

        if (host != null) {
            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) host;
            if (activity.active) {
                if (adSource == null) {
                    throw new AssertionError();
                }
            }
        }
        if (exoPlayer != null) {
            // Seeks within the current media item, so a skip never crosses into another item of
            // the playlist.
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), clamped);
        }
    }

    /**
     * Attaching the same player again returns at once, without replacing view or host. A new
     * player takes the place of the old one, which stops receiving callbacks from this object. The
     * view is stored first and the host just before updateProgress, because updateProgress reads
     * both.
     */
    public void attachPlayer(ExoPlayer player, PlayerHost host, EasyPlexPlayerView view) {
        if (exoPlayer == player) {
            return;
        }
        playerView = view;

        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
        }
        exoPlayer = player;
        exoPlayer.addListener(this);
        // The new player may already be buffering or playing, so its state is copied now rather
        // than waiting for the next callback.
        playbackState.set(exoPlayer.getPlaybackState());

        this.host = host;
        updateProgress();
    }

    /**
     * Forwarded to the view only when one is attached. Otherwise the call is dropped and not
     * remembered.
     */
    public void setAspectRatio(float ratio) {
        if (playerView != null) {
            playerView.setAspectRatio(ratio);
        }
    }

    public void setSubtitleLanguage(String language) {
        if (language != subtitleLanguage.get()) {
            subtitleLanguage.set(language);
        }
    }

    /**
     * playing is updated at once so bindings react before ExoPlayer's own callback arrives. The
     * callback later confirms it through onPlayerStateChanged.
     */
    public void setPlayWhenReady(boolean ready) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(ready);
            if (ready != playing.get()) {
                playing.set(ready);
            }
        }
        if (host != null) {
            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) host;
            if (activity.active) {
                Objects.requireNonNull((EasyPlexMainPlayer) host);
                if (adSource == null) {
                    throw new AssertionError();
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the subtitle view's space in the layout. Without an attached view the call
     * returns before subtitlesOn changes, so the flag keeps its old value.
     */
    public void setSubtitleVisible(boolean on) {
        if (playerView == null) {
            return;
        }
        playerView.getSubtitleView().setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        if (host != null) {
            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) host;
            if (activity.active) {
                Objects.requireNonNull(host);
            }
        }
        subtitlesOn.set(on);
    }

    /**
     * Reads position, duration and buffered position, with 0 used when there is no player, and
     * updates the time fields unless a drag is in progress. When the host activity is active, it
     * also runs the logo, ad-schedule, skip-intro and check steps, then posts itself again in one
     * second while playback continues.
     */
    public final void updateProgress() {
        long position = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
        long duration = exoPlayer == null ? 0L : exoPlayer.getDuration();
        long buffered = exoPlayer == null ? 0L : exoPlayer.getBufferedPosition();

        if (!seeking) {
            positionMs.set(position);
            durationMs.set(duration);
            bufferedMs.set(buffered);

            // Duration minus position. With a duration of 600000 and a position of 150000, the
            // remaining time is 450000 ms, and that one value is used for both the remaining text
            // and the up-next text.
            long remaining = duration - position;

            remainingText.set(ViewUtils.formatTime(remaining, true));
            upNextText.set(playerView.getContext().getString(R.string.up_next) + ViewUtils.formatTime(remaining, true));

            positionText.set(ViewUtils.formatTime(position, false));
        }

        // Everything below runs only while the host activity reports itself active, so the
        // one-second loop stops when it does not.
        if (host != null) {
            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) host;
            if (activity.active) {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
                Objects.requireNonNull(player);
                if (adSource == null) {
                    throw new AssertionError();
                }
                // A logo setting of 1 keeps the logo visible. Any other value hides it completely.
                int showAds2 = player.settingsManager.getSettings().getLogoEnabled();
                if (showAds2 == 1) {
                    // After 6500 ms of playback the logo fades to transparent over 500 ms. The
                    // animator starts on its own on the next frame, and visibility stays VISIBLE,
                    // so the view still takes space.
                    if (6500L < position) {
                        player.binding.logoView.animate().
                                translationZ(player.binding.logoView.getHeight()).
                                alpha(0.0f).setDuration(500L);
                    }
                    player.binding.logoView.setVisibility(View.VISIBLE);
                } else {
                    player.binding.logoView.setVisibility(View.GONE);
                }
                AdScheduler adScheduler = player.adScheduler;
                AdManager adManager = adScheduler.adController.currentHandler;
                // The time-based schedule is skipped while the ad controller's current handler is
                // a VodAdHandler or a LiveAdHandler.
                if (!(adManager instanceof VodAdHandler) && !(adManager instanceof LiveAdHandler)) {
                    // Edge-triggered: the ad call fires once when a due time is first reached, and
                    // the armed flag is cleared. The flag is set again only on a tick where no
                    // call time is due, so the next due point fires once more.
                    if (adScheduler.isDue(adScheduler.adCallTimes, position) && adScheduler.adCallArmed) {
                        adScheduler.adCallArmed = false;
                        // A negative adIndex sends no MAKE_AD_CALL, although the armed flag has
                        // already been cleared above.
                        int adIndex = adScheduler.adIndex;
                        if (adIndex >= 0) {
                            long adTime = adScheduler.adTimes[adIndex];
                            adScheduler.adController.setAdPosition(adTime);
                            adScheduler.adController.sendEvent(AdEvent.MAKE_AD_CALL);
                        }
                    } else if (!adScheduler.isDue(adScheduler.adCallTimes, position)) {
                        adScheduler.adCallArmed = true;
                    }
                    // Same arming pattern as above, applied to the show times, so SHOW_ADS is sent
                    // once for each due window.
                    if (adScheduler.isDue(adScheduler.adTimes, position) && adScheduler.showAdsArmed) {
                        adScheduler.showAdsArmed = false;
                        adScheduler.adController.sendEvent(AdEvent.SHOW_ADS);
                    } else if (!adScheduler.isDue(adScheduler.adTimes, position)) {
                        adScheduler.showAdsArmed = true;
                    }
                }

                // Needs both a media id and a source type. When the position passes skipPosition
                // seconds (90 gives 90000 ms), the skip-intro button is turned off.
                if (!((PlayerController) player.playerController()).getMediaId().isEmpty()) {
                    if (!((PlayerController) player.playerController()).getSourceType().isEmpty()) {
                        if (((PlayerController) player.playerController()).skipPosition.get() * 1000L < position) {
                            ((PlayerController) player.playerController()).setAdSkippable(false);
                        }
                    }
                }
                ((PlayerController) player.playerController()).hasNext.set(!player.sharedPreferences.
                        getString(player.checkKey, player.checkValue).
                        equals(player.checkValue));
                // When the value stored under checkKey equals checkValue, or is absent so the
                // default comes back, finishAffinity closes this activity and those below it in
                // the task. The line above sets hasNext to the inverse of the same test.
                if (player.sharedPreferences.getString(player.checkKey,
                        player.checkValue).equals(player.checkValue)) {
                    player.finishAffinity();
                }
                // Clearing any pending copy first keeps the tick rate at one per second even when
                // updateProgress is also called from player callbacks.
                handler.removeCallbacks(progressRunnable);

                // Idle and ended states stop the loop. A state change or a new attachPlayer starts
                // it again through updateProgress.
                if (playbackState.get() == Player.STATE_IDLE) {
                } else if (playbackState.get() == Player.STATE_ENDED) {
                } else {
                    // Reposts only when the player wants to play, so pausing ends the loop after
                    // the current tick.
                    if (host != null && ((EasyPlexPlayerActivity) host).active) {
                        if ((exoPlayer == null || exoPlayer.getPlayWhenReady()) && host != null)  {
                            handler.postDelayed(progressRunnable, 1000L);
                        }
                    }
                }
            }
        }

    }

    /**
     * After the same check as updateProgress, the subtitle provider setting chooses the search.
     * "Opensubs" queries the API directly: movies (type "0") by the yearText field, which
     * setRequest fills from imdbId, and other types by aspectRatio, yearText and episodeText. Any
     * other provider opens the subtitles panel and loads through the view model: search by media
     * id for "0", and by title text for "1" and "anime".
     */
    public void loadSubtitles() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        if (player.sharedPreferences.getString(player.checkKey, player.checkValue).equals(player.checkValue)) {
            player.finishAffinity();
        }else if (player.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            if (((PlayerController) player.playerController()).getSourceType().equals("0")) {
                player.mediaRepository.apiService.searchByImdbId(((PlayerController) player.playerController()).getYearText()).
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new SubtitleSelectionCallback(player));
            } else {
                player.mediaRepository.apiService.searchEpisode(((PlayerController) player.playerController()).getAspectRatio(),
                        ((PlayerController) player.playerController()).getYearText(), ((PlayerController) player.playerController()).getEpisodeText()).
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new SubtitleChooser(player));
            }
        } else {
            player.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            player.binding.closeSubtitlesButton.setOnClickListener(new PlayerHideClickListener(player, 0));
            if ("0".equals(((PlayerController) player.playerController()).getSourceType())) {
                player.viewModel.search(((PlayerController) player.playerController()).getMediaId(), player.settingsManager.getSettings().apiKey);
                player.viewModel.selectedMedia.observe(player, new MediaObserver(player, 0));

            } else if ("1".equals(((PlayerController) player.playerController()).getSourceType())) {
                SearchViewModel viewModel = player.viewModel;
                // titleText holds the request's episodeId, because setRequest fills it from that
                // slot.
                String title = ((PlayerController) player.playerController()).getTitleText();
                String apiKey = player.settingsManager.getSettings().apiKey;
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getSeriesSubtitles(title, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                MutableLiveData<ContentItem> reportItems = viewModel.reportItems;
                Objects.requireNonNull(reportItems);
                disposables.add(request.subscribe(new MediaPoster(reportItems, 1), new CallbackDispatcher2(viewModel, 5)));
                // Registered again on each open, bound to the player's lifecycle, and also used by
                // the anime branch below.
                player.viewModel.reportItems.observe(player, new ResumeObserver(player, 0));
            } else if ("anime".equals(((PlayerController) player.playerController()).getSourceType())) {
                SearchViewModel viewModel = player.viewModel;
                String title = ((PlayerController) player.playerController()).getTitleText();
                String apiKey = player.settingsManager.getSettings().apiKey;
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getAnimeSubtitles(title, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                MutableLiveData<ContentItem> reportItems = viewModel.reportItems;
                Objects.requireNonNull(reportItems);
                disposables.add(request.subscribe(new MediaPoster(reportItems, 2), new ErrorConsumer(viewModel, 14)));
                player.viewModel.reportItems.observe(player, new ResumeObserver(player, 0));
            }
        }
    }

    /**
     * Every error sets errorShown. Only code 1002 triggers a restart: a new PlaybackRequest is
     * built from the current observable values and stored on the player, and the player's existing
     * media source is prepared again. Any other error leaves playback stopped.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        errorShown.set(true);
        // 1002: playback fell behind the live window, so the stream is restarted
        if (error.errorCode == 1002) {
            // The restart branch needs a host of type EasyPlexMainPlayer. With no host, the cast
            // gives null and the next line throws NullPointerException.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
            String mediaId = ((PlayerController) player.playerController()).getMediaId();
            String sourceType = ((PlayerController) player.playerController()).getSourceType();
            String contentType2 = ((PlayerController) player.playerController()).getSubsText();
            String uri = String.valueOf(((PlayerController) player.playerController()).getPosterUri());
            player.playbackRequest = PlaybackRequest.create(
                    mediaId,
                    null,
                    contentType2,
                    sourceType,
                    ((PlayerController) player.playerController()).getServerName(),
                    String.valueOf(((PlayerController) player.playerController()).getBackdropUri()),
                    uri,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((PlayerController) player.playerController()).getSpeedIndex(),
                    ((PlayerController) player.playerController()).repeatMode.get(),
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0.0f,
                    ((PlayerController) player.playerController()).getQualityLabel(),
                    ((PlayerController) player.playerController()).getSubtitleLabel(),
                    ((PlayerController) player.playerController()).bufferState.get());

            // The prepared source is player.mediaSource, which is not built from the request
            // created above.
            player.preparePlayer(player.mediaSource);
        }
    }

    /**
     * Copies the state and play-when-ready into the observables, refreshes progress, and handles
     * the end of playback. The end branch runs only when this player is not loading and has
     * reached STATE_ENDED, and the separate ad player has not ended.
     */
    @Override
    public void onPlayerStateChanged(boolean state, int player) {
        if (player != playbackState.get()) {
            playbackState.set(player);
        }
        if (state != playing.get()) {
            playing.set(state);
        }
        updateProgress();

        // player holds the playback state here, not a player object, as the comparison with
        // STATE_ENDED shows.
        if (!isLoadingFlag() && player == Player.STATE_ENDED) {
            EasyPlexMainPlayer player2 = (EasyPlexMainPlayer) host;
            if (player2.adPlayerController.playbackState.get() != Player.STATE_ENDED && !((PlayerController) player2.playerController()).isLoadingFlag()) {
                // Autoplay runs when the autoplay_check preference, which defaults to true, is on,
                // a media id is present, and the source type is "0", "1" or "anime". In every
                // other case the screen is closed through onBackPressed.
                if (player2.sharedPreferences.getBoolean("autoplay_check", true) && !((PlayerController) player2.playerController()).getMediaId().isEmpty() && !((PlayerController) player2.playerController()).getSourceType().isEmpty() && (((PlayerController) player2.playerController()).getSourceType().equals("0")|| ((PlayerController) player2.playerController()).getSourceType().equals("1")|| ((PlayerController) player2.playerController()).getSourceType().equals("anime"))) {
                    // Each open side panel is hidden so the next-play card is not covered.
                    if (player2.binding.episodesLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.episodesLayout.setVisibility(View.GONE);
                    }
                    if (player2.binding.mediaLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.mediaLayout.setVisibility(View.GONE);
                    }
                    if (player2.binding.moviesLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.moviesLayout.setVisibility(View.GONE);
                    }
                    if (player2.binding.mediaLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.mediaLayout.setVisibility(View.GONE);
                    }
                    if (player2.binding.genresLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.genresLayout.setVisibility(View.GONE);
                    }
                    if (player2.binding.serversLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.serversLayout.setVisibility(View.GONE);
                    }

                    if (player2.binding.subtitlesLayout.getVisibility() == View.VISIBLE) {
                        player2.binding.subtitlesLayout.setVisibility(View.GONE);
                    }
                    // Interstitial setup runs once per host, guarded by adsInitialized. The first
                    // network that the settings name and that has its key or id set is
                    // initialised, checked in the order AppLovin, AppNext, Ironsource, StartApp,
                    // Appodeal. The flag is set even when none matched.
                    if (!player2.adsInitialized) {
                        if (ItemBinder.isNetwork(player2.settingsManager, "AppLovin")) {
                            player2.maxInterstitialAd = new MaxInterstitialAd(player2.settingsManager.getSettings().getAppLovinInterstitialUnitId(), player2);
                            player2.maxInterstitialAd.loadAd();
                        } else if (ItemBinder.isNetwork(player2.settingsManager, "AppNext")) {
                            Appnext.init(player2);
                        } else if (ItemBinder.isNetwork(player2.settingsManager, "Ironsource") && player2.settingsManager.getSettings().getIronsourceAppKey() != null) {
                            IronSource.init(player2, player2.settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        } else if (ItemBinder.isNetwork(player2.settingsManager, "StartApp") && player2.settingsManager.getSettings().getStartAppId() != null) {
                            if (player2.settingsManager.getSettings().getStartAppId() != null) {
                                player2.startAppAd = new StartAppAd(player2);
                            }
                        } else if (ItemBinder.isNetwork(player2.settingsManager, "Appodeal") && player2.settingsManager.getSettings().getAppodealKey() != null) {
                            com.appodeal.ads.api.TitleDialogHelpers.initAppodeal(player2.settingsManager, player2, 3);
                        }
                        player2.adsInitialized = true;
                    }
                    // Series and anime show the next-play card, fading it in over 500 ms, hide the
                    // controls and fetch the season list for the kept season id. The observer
                    // registered on searchResults then picks what plays next.
                    if (((PlayerController) player2.playerController()).getSourceType().equals("1")) {
                        player2.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                        alphaAnimation.setDuration(500);
                        player2.binding.nextPlayLayout.startAnimation(alphaAnimation);

                        player2.binding.closeNextPlayButton.setOnClickListener(new PlayerTimerClickListener(player2,1));
                        player2.binding.nextPlayProgress.setVisibility(View.VISIBLE);
                        player2.binding.controlsOverlay.setVisibility(View.GONE);
                        player2.binding.bottomOverlay.setVisibility(View.GONE);

                        SearchViewModel viewModel = player2.viewModel;
                        String type = ((PlayerController) player2.playerController()).getSeriesId();
                        String apiKey = player2.settingsManager.getSettings().apiKey;
                        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                        io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getSeriesSeason(type, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                        MutableLiveData<HomeFeed> searchResults = viewModel.searchResults;
                        // The season list is posted into searchResults, and the subscription is
                        // tied to the view model's disposables.
                        disposables.add(request.subscribe(com.appnext.banners.SheetConsumerHelpers.mediaConsumer(searchResults, searchResults, 3), new CallbackAdapter(viewModel, 7)));


                        player2.viewModel.searchResults.observe(player2, new LiveDataObserver(player2, 5));

                    } else if (((PlayerController) player2.playerController()).getSourceType().equals("anime")) {
                        player2.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                        alphaAnimation.setDuration(500);
                        player2.binding.nextPlayLayout.startAnimation(alphaAnimation);

                        player2.binding.closeNextPlayButton.setOnClickListener(new AnimeNextClickListener(player2, 5));
                        player2.binding.nextPlayProgress.setVisibility(View.VISIBLE);
                        player2.binding.controlsOverlay.setVisibility(View.GONE);
                        player2.binding.bottomOverlay.setVisibility(View.GONE);

                        SearchViewModel viewModel = player2.viewModel;
                        String type = ((PlayerController) player2.playerController()).getSeriesId();
                        String apiKey = player2.settingsManager.getSettings().apiKey;
                        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                        io.reactivex.Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getAnimeSeason(type, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                        MutableLiveData<HomeFeed> searchResults = viewModel.searchResults;
                        Objects.requireNonNull(searchResults);
                        disposables.add(request.subscribe(new MediaPoster(searchResults, 2), new com.stripe.android.googlepaylauncher.b_2(viewModel, 8)));


                        player2.viewModel.searchResults.observe(player2, new EpisodeObserver(player2,1));
                    } else {

                        // Only source type "0" reaches this branch, given the check above. It asks
                        // the API for a random movie and hands it to a countdown observer on the
                        // main thread.
                        player2.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                        alphaAnimation.setDuration(500);
                        player2.binding.nextPlayLayout.startAnimation(alphaAnimation);

                        player2.binding.closeNextPlayButton.setOnClickListener(new PlayerViewClickListener2(player2,1));
                        player2.binding.nextPlayProgress.setVisibility(View.VISIBLE);
                        player2.binding.controlsOverlay.setVisibility(View.GONE);
                        player2.binding.bottomOverlay.setVisibility(View.GONE);

                        MediaRepository repository = player2.mediaRepository;
                        repository.apiService.getRandomMovie(repository.configPrefs.getSettings().apiKey).
                                subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                                subscribe(new PlayerCountdownObserver(player2));
                    }

                } else {
                    // Any ended playback that cannot autoplay leaves the player screen.
                    player2.onBackPressed();
                }
            }
        }
    }

    /**
     * Seeks and moves between items do not always change the playback state, so the state is
     * re-read and the progress refreshed here.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // From here until onStopTrackingTouch, updateProgress stops writing the position, duration
        // and buffered fields.
        seeking = true;
    }

    /**
     * Turns the seek bar's fraction into a position in the current item and seeks there. A
     * duration below 1 ms or an unset duration seeks to 0. With a duration of 120000, progress 250
     * and max 1000, the target is 120000 × 250 / 1000 = 30000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration;
            duration = exoPlayer.getDuration();
            // an unknown duration is treated as C.TIME_UNSET
            if (duration < 1L) {

                duration = C.TIME_UNSET;
            }
            if (duration == C.TIME_UNSET) {

                duration = (Long) 0L;
            } else {
                // Multiplying before dividing keeps the fraction's precision. Integer division
                // then truncates toward zero.
                duration = duration * seekBar.getProgress() / seekBar.getMax();
            }
            if (host != null) {
                if (((EasyPlexPlayerActivity) host).active) {
                    if (exoPlayer != null) {
                        exoPlayer.getCurrentPosition();
                    }
                    Objects.requireNonNull((EasyPlexMainPlayer) host);
                    if (adSource == null) {
                        throw new AssertionError();
                    }
                }
            }
            if (exoPlayer != null) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), duration);
            }
        }
        // Cleared last, after the seek, so the next progress tick reports the new position rather
        // than the old one.
        seeking = false;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        // Width times pixel aspect, divided by height. A 1920×1080 frame with square pixels gives
        // 1.777…. A height of 0 gives 1, which avoids division by zero.
        videoAspectRatio = videoSize.height == 0 ? 1 : (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height;
    }

    @Override
    public void onLoadingChanged(boolean player) {

    }

    /**
     * A new or changed timeline can change the duration and state, so both are refreshed at once
     * instead of waiting for the next tick.
     */
    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    // ---- The item playing, under the names the screen, its controls and its listeners read ----

    /** The request playing now; setRequest copies it into the fields below. */
    public PlaybackRequest request;
    /**
     * The three public fields below are not read or written by any method shown here.
     */
    public android.app.Activity playerActivity;
    public View rootView;
    public scaling.ScaleModeController scaleModeController;

    public final ObservableField<Integer> hls = new ObservableField<>(0);
    public final ObservableField<Integer> embed = new ObservableField<>(0);
    public final ObservableField<Float> voteAverage = new ObservableField<>(0f);
    public final ObservableField<Integer> episodePosition = new ObservableField<>();
    public final ObservableField<Integer> linkType = new ObservableField<>(0);
    public final ObservableField<Integer> drm = new ObservableField<>(0);
    public final ObservableField<Uri> subtitleUri = new ObservableField<>();
    /**
     * Starts true. Nothing in the code shown changes it.
     */
    public final ObservableField<Boolean> subtitlesDisabled = new ObservableField<>(true);
    public final ObservableField<Boolean> resumeReload = new ObservableField<>(false);
    /**
     * Recomputed by each setRequest: true only when the request's media type equals the text
     * "streaming".
     */
    public final ObservableField<Boolean> liveStream = new ObservableField<>(false);
    public final ObservableField<Boolean> animateControls = new ObservableField<>(false);
    public final ObservableField<Boolean> mediaPrepared = new ObservableField<>(false);
    public final ObservableField<Boolean> pipEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> tvMode = new ObservableField<>(false);
    public final ObservableField<Boolean> hlsStream = new ObservableField<>(false);
    public final ObservableField<Boolean> compactMode = new ObservableField<>(false);
    public final ObservableField<Boolean> optionsHidden = new ObservableField<>(false);
    public final ObservableField<String> mediaName = new ObservableField<>("");
    public final ObservableField<String> secondaryTitle = new ObservableField<>("");
    public final ObservableField<String> infoText = new ObservableField<>("");
    public final ObservableField<String> currentSubtitle = new ObservableField<>();

    // The same observables under the controls' names.
    public final ObservableField<String> speedLabel = speedText;
    /**
     * Each alias is the same object as its source, so a value set under either name notifies
     * bindings on both.
     */
    public final ObservableField<Boolean> subtitlesEnabled = subtitlesOn;
    public final ObservableField<Long> duration = durationMs;
    public final ObservableField<Long> bufferedPosition = bufferedMs;
    public final ObservableField<Long> currentPosition = positionMs;
    public final ObservableField<Boolean> isLocked = controlsLocked;
    public final ObservableBoolean isPlaying = playing;
    public final ObservableField<Boolean> controlsVisible = controlsShown;
    public final ObservableField<Boolean> autoPlayEnabled = autoPlay;
    public final ObservableField<Boolean> playerReady = ready;
    public final ObservableField<Boolean> lockPanelEnabled = unlockVisible;
    public final ObservableField<Boolean> showAutoPlayLabel = hasNext;
    public final ObservableField<String> mediaCoverUrl = posterUrl;
    /**
     * Counted in seconds, as skipPosition is.
     */
    public final ObservableInt skipIntroSeconds = skipPosition;
    public final ObservableField<Boolean> skipIntroVisible = adSkippable;

    // Request values as other listeners name them (by the slot they fill when rebuilding it).
    public final ObservableField<Integer> currentCover = linkType;
    /**
     * Several of these names point to one field: hls carries six names, embed four, drm and
     * linkType three each, and voteAverage three. Writing through any of them changes them all.
     */
    public final ObservableField<Integer> currentExternalId = hls;
    public final ObservableField<Integer> currentPremium = embed;
    public final ObservableField<Float> currentRating = voteAverage;
    public final ObservableField<Integer> currentStreamType = drm;
    /**
     * currentSeason, currentEpisodeName, currentMediaType and seasonLabel all share
     * episodePosition.
     */
    public final ObservableField<Integer> currentSeason = episodePosition;
    public final ObservableField<Integer> currentEpisodeName = episodePosition;
    public final ObservableField<Integer> currentMediaType = episodePosition;
    public final ObservableField<Integer> seasonLabel = episodePosition;
    public final ObservableField<Integer> currentQuality = hls;
    public final ObservableField<Integer> currentSource = drm;
    public final ObservableField<Float> currentGenre = voteAverage;
    public final ObservableField<Integer> primaryPlaybackState = hls;
    public final ObservableField<Integer> secondaryPlaybackState = embed;
    public final ObservableField<Integer> seasonTitle = hls;
    public final ObservableField<Integer> episodeTitle = embed;
    public final ObservableField<Integer> drmLicenseUrl = hls;
    public final ObservableField<Integer> drmUuid = embed;
    public final ObservableField<Integer> mediaTitle = linkType;
    public final ObservableField<Integer> externalLink = drm;
    public final ObservableField<Float> mediaCover = voteAverage;

    /**
     * The item now playing: its values go to the observables the screen and the controls read
     * (the type, the title, the stream, the ids, the flags).
     */
    public void setRequest(PlaybackRequest request) {
        // Stored first because the getters below read it directly. adSource is assigned next so
        // that the AssertionError checks in the playback methods pass.
        this.request = request;
        // The player's own requests (next episode, the episodes panel, a restart) leave slot 12 without the season id.
        seasonId = request.seasonName != null ? request.seasonName : seasonId;
        adSource = request;
        mediaId.set(request.mediaId);
        // The same value feeds both mediaType and sourceType, so the "0", "1" and "anime" tests
        // elsewhere read the request's mediaType.
        mediaType.set(request.mediaType);
        sourceType.set(request.mediaType);
        sourceName.set(request.subtitleName);
        serverName.set(request.serverName);
        mediaName.set(request.title);
        titleText.set(request.episodeId);
        streamUrl.set(request.streamUrl);
        // Parsed from the stream URL, not from the backdrop path, and String.valueOf turns a null
        // URL into the text null before it is parsed.
        backdropUri.set(Uri.parse(String.valueOf(request.streamUrl)));
        posterUrl.set(String.valueOf(request.posterPath));
        yearText.set(request.imdbId);
        tagline.set(request.genre);
        nextText.set(request.backdropPath);
        genreText.set(request.externalId);
        episodeText.set(request.currentSeason);
        captionText.set(request.currentSeason);
        streamQuality.set(request.episodeName);
        qualityLabel.set(request.drmUuid);
        subtitleLabel.set(request.drmLicenseUri);
        // A null seasonId leaves aspectRatio at its previous value, which is "4:3" for the first
        // request.
        if (request.seasonId != null) {
            aspectRatio.set(String.valueOf(request.seasonId));
        }
        // A null premium or episodePosition becomes 0 in the ObservableInt copies. The boxed
        // episodePosition field below keeps the null.
        speedIndex.set(request.premium == null ? 0 : request.premium);
        progressState.set(request.episodePosition == null ? 0 : request.episodePosition);
        trackCount.set(request.hls);
        skipPosition.set(request.embed);
        bufferState.set(request.drm);
        repeatMode.set(request.linkType);
        volume.set(request.voteAverage);
        hls.set(request.hls);
        embed.set(request.embed);
        voteAverage.set(request.voteAverage);
        episodePosition.set(request.episodePosition);
        linkType.set(request.linkType);
        drm.set(request.drm);
        liveStream.set("streaming".equals(request.mediaType));
        // A null subtitle URI stays null and is not parsed.
        subtitleUri.set(request.subtitleUri == null ? null : Uri.parse(request.subtitleUri));
    }

    /**
     * Each getter from here on reads request directly, so calling one before setRequest throws
     * NullPointerException. Several names return the same slot: seasonName, drmUuid, drmLicenseUri
     * and subtitleName are each returned by two or more getters.
     */
    public Integer getPremium() {
        return request.premium;
    }

    public String getEpisodeId() {
        return request.episodeId;
    }

    public String getPosterPath() {
        return request.posterPath;
    }

    public String getImdbId() {
        return request.imdbId;
    }

    public String getCurrentSeason() {
        return request.currentSeason;
    }

    public String getBackdropPath() {
        return request.backdropPath;
    }

    public String getGenre() {
        return request.genre;
    }

    public String getMediaName() {
        return request.title;
    }

    public String getExternalId() {
        return request.externalId;
    }

    /** The episode's TMDB id: what history and the subtitle search key an episode by. */
    public String getEpisodeNumber() {
        return request.episodeTmdbId;
    }

    public String getSerieName() {
        return request.seasonName;
    }

    public String getEpisodeLabel() {
        return request.seasonName;
    }

    public String getEpisodeName() {
        return request.episodeName;
    }

    public String getDrmUuid() {
        return request.drmUuid;
    }

    public String getDrmLicense() {
        return request.drmLicenseUri;
    }

    public String getDrmLicenseUri() {
        return request.drmLicenseUri;
    }

    public String getSeasonTmdb() {
        return request.seasonNumber;
    }

    public String getSerieTmdb() {
        return request.seasonNumber;
    }

    /** The season's id (the slot the series screens fill with it), kept from the request that named it. */
    private String seasonId;

    /**
     * onNextClicked and the autoplay branch of onPlayerStateChanged pass this to the season
     * queries.
     */
    public String getSeriesId() {
        return seasonId;
    }

    public String getSubtitleName() {
        return request.subtitleName;
    }

    public String getTitle() {
        return request.subtitleName;
    }

    public String getGenreName() {
        return request.genre;
    }

    public String getSubtitleUrl() {
        return request.externalId;
    }

    public String getHlsFlag() {
        return request.imdbId;
    }

    public String getEmbedFlag() {
        return request.backdropPath;
    }

    public String getMediaGenre() {
        return request.backdropPath;
    }

    public String getMediaTag() {
        return request.drmUuid;
    }

    public String getMediaExtra() {
        return request.drmLicenseUri;
    }

    public String getStreamType() {
        return request.drmUuid;
    }

    public String getSeasonId() {
        return request.episodeId;
    }

    /**
     * Returns the boxed value, so it can be null when the request carried no seasonId, unlike
     * aspectRatio, which keeps its last text.
     */
    public Integer getSeasonNumber() {
        return request.seasonId;
    }

    public String getSeasonName() {
        return request.currentSeason;
    }

    public Integer getPosition() {
        return request.episodePosition;
    }

    public Integer getPremiumFlag() {
        return request.premium;
    }

    public String getStreamLink() {
        return request.title;
    }

    public String getDescription() {
        return request.serverName;
    }

    public String getCardImageUrl() {
        return request.mediaType;
    }

    public String getBackgroundImageUrl() {
        return request.posterPath;
    }

    public String getTvShowName() {
        return request.drmUuid;
    }

    public String getTvShowId() {
        return request.drmLicenseUri;
    }

    public String getEpisodeCount() {
        return request.drmUuid;
    }

    public String getSeasonCount() {
        return request.drmLicenseUri;
    }

    public String getQuality() {
        return request.genre;
    }

    public String getShowId() {
        return request.mediaId;
    }

    public String getPoster() {
        return request.title;
    }

    public String getThumbnail() {
        return request.posterPath;
    }

    public String getCategory() {
        return request.subtitleName;
    }

    public String getDirName() {
        return request.subtitleName;
    }

    public void setSubtitleText(String text) {
        subtitleText.set(text);
    }

    /**
     * Sets only hlsStream. The integer hls observable is still filled only by setRequest.
     */
    public void setHls(boolean isHls) {
        hlsStream.set(isHls);
    }

    public void setSubtitleUrl(String url) {
        subtitleUri.set(Uri.parse(url));
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException. Like setSubtitleVisible,
     * it does nothing without an attached view.
     */
    public void setSubtitlesEnabled(Boolean enabled) {
        setSubtitleVisible(enabled);
    }

    public void setSkipIntroVisible(boolean visible) {
        adSkippable.set(visible);
    }

    public void setPlaying(boolean play) {
        // Goes through setPlayWhenReady, so the same precondition on adSource applies when the
        // host is active.
        setPlayWhenReady(play);
    }

    /** The controls take taps unless they are locked. */
    public boolean isControllerEnabled() {
        // Unboxes controlsLocked, which starts false and is changed only by toggleControlsLock.
        return !controlsLocked.get();
    }

    // Taps on the controls.

    public void onLockClick() {
        // Lock and unlock both flip the same flag, so either tap reverses the state, and an unlock
        // also hides the unlock button.
        toggleControlsLock();
    }

    public void onUnlockClick() {
        toggleControlsLock();
    }

    public void onSubtitlesClick() {
        // Goes through the same check and provider choice as loadSubtitles, so a tap can end the
        // task when the stored check value is still its default.
        loadSubtitles();
    }

    public void onSpeedClick() {
        // Does nothing when no host is attached. Otherwise it shows the bottom speed dialog.
        showSpeedDialog();
    }

    public void onQualityClick() {
        // Quality and audio open the same dialog, which lists every supported renderer, not only
        // video or audio.
        showTrackSelection();
    }

    public void onAudioClick() {
        showTrackSelection();
    }

    public void onServersClick() {
        // Opens the media panel and loads details for the current media id.
        loadSeasonMedia();
    }

    public void onEpisodesClick() {
        // The panel that opens, movies or episodes, depends on the source type, and other types
        // only save history and hide overlays.
        setupControls();
    }

    public void onRelatedClick() {
        // Each tap starts a new genre request and registers another lifecycle-bound observer.
        loadGenres();
    }

    public void onNextEpisodeClick() {
        // Does nothing for movies. Series and anime fetch the season list to move on.
        onNextClicked();
    }
}
