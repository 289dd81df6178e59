/*
 * Binds a PlayerController to the player-controls layout and sends control taps back to that
 * controller. The constructor takes the layout's views from a 92-slot array built by mapBindings
 * and clears their tags. It also creates numbered ClickListener, ViewTouchListener and
 * ViewCheckedListener objects, and the number carried by a ClickListener selects a case in
 * handleClick. When the controller's observable fields change, onFieldChange and setViewModel set
 * bits in a dirty-flag word under the object's lock and a rebind is requested. executeBindings
 * then takes and clears the dirty words, reads only the values whose bits are set, and writes
 * text, progress, images and visibility to the views. handleClick reads the controller at tap
 * time, and every case does nothing while it is null.
 */
package app.databinding;

import android.app.Activity;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.player.views.AutoPlaymageButton;
import com.garvara.tv.ui.player.views.PlayStateImageButton;
import com.garvara.tv.ui.player.views.SubstitleImageButton;
import com.google.android.exoplayer2.Player;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tubitv.ui.TubiLoadingView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.player.PlayerController;
import io.reactivex.disposables.CompositeDisposable;
import handlers.PlayerSeasonsObserver;
import handlers.SeasonsErrorHandler;
import listeners.ClickListener;
import listeners.ViewCheckedListener;
import listeners.ViewTouchListener;
import app.feed.HomeFeed;
import modes.ScaleMode;
import observers.MovieDetailObserver;
import playback.LaunchPlayerDialogListener;
import playback.PlaybackClickListener;
import playback.PlaybackMediaObserver;
import playback.PlaybackResultObserver;
import io.reactivex.Observable;
import scaling.ScaleModeController;
import viewmodel.PlayerViewModel;
import app.viewmodel.MediaPoster;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Objects;

public class LatestEpisodesHolder extends PlayerControlsBinding2 implements ClickListener.Listener, ViewTouchListener.Listener, ViewCheckedListener.Listener {
    /**
     * Views that are found by resource id, each mapped to the array slot (76 to 91) that
     * mapBindings fills for it. The private constructor reads these slots at fixed positions, so a
     * slot number here must match the spec index used there. For example, the brightness seek bar
     * maps to slot 90, which becomes the third view argument passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Seek bar callback adapters. Each is created on the first binding pass that has a controller
     * and is reused afterwards. Every later pass points it at the current controller through
     * setValue instead of allocating a new one.
     */
    public OnProgressChangedImpl onProgressChangedImpl;
    public OnStartTrackingTouchImpl onStartTrackingTouchImpl;
    public OnStopTrackingTouchImpl onStopTrackingTouchImpl;
    /**
     * First dirty word. Bits 0 to 23 follow the controller's observable fields by local id:
     * onFieldChange sets bit n for id n. Bit 24 (0x1000000) is set by setViewModel and bit 25
     * (0x2000000) by invalidateAll. Higher bits are set only inside executeBindings, on its local
     * copy, to record which side of a derived test was taken. The -1 start value is overwritten by
     * the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. invalidateAll and executeBindings both leave it at 0, and executeBindings
     * records its branch bits only on a local copy. Between passes it therefore stays 0, and
     * hasPendingBindings is decided by the first word.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Outer frame from slot 0. executeBindings makes it VISIBLE only while the controller is
     * enabled, its controls are visible and the player is ready; otherwise it is GONE.
     */
    public final FrameLayout rootFrame;
    public final ImageButton replayButton;
    public final TextView replayLabel;
    public final ImageButton subtitlesRowButton;
    public final TextView forwardLabel;
    public final ImageButton subtitlesRowButton2;
    public final TextView audioLabel;
    public final ImageButton qualityButton;
    public final TextView subtitlesLabel;
    public final TextView qualityLabel;
    public final ImageButton qualityButton2;
    public final TextView fullscreenLabel;
    public final LinearLayout controlsPanelLeft;
    public final TextView speedLabel;
    public final LinearLayout volumeRow2;
    public final ImageButton nextButton;
    public final TextView nextLabel;
    public final ImageButton episodesButton;
    public final TextView prevLabel;
    public final ImageButton ratioButton;
    public final TextView ratioLabel;
    public final ImageButton castIconButton;
    public final TextView castLabel;
    public final AutoPlaymageButton autoPlayButton;
    public final TextView chapterLabel;
    public final TextView subtitleStyleLabel;
    public final LinearLayout bottomPanel;
    public final TextView titleSubLabel;
    /**
     * Click listeners created once in the constructor. Each holds this binding and a callback id,
     * and that id is the case handleClick switches on. Several ids lead to the same controller
     * method, so the id tells which view was tapped, not which action runs. For example, ids 11,
     * 12 and 13 all call onServersClick.
     */
    public final View.OnClickListener qualityLabelClickListener;
    public final View.OnClickListener speedRow2ClickListener;
    public final View.OnClickListener replayLabelClickListener;
    public final View.OnClickListener subtitlesRow2ClickListener;
    public final View.OnClickListener qualityRow2ClickListener;
    public final View.OnClickListener scaleModeClickListener;
    public final View.OnClickListener nextEpisodeButtonClickListener;
    public final View.OnClickListener qualityRowClickListener;
    public final View.OnClickListener episodesButtonClickListener;
    public final View.OnClickListener serversRowClickListener;
    public final View.OnClickListener episodesImageClickListener;
    public final View.OnClickListener prevLabelClickListener;
    public final View.OnClickListener replayButtonClickListener;
    public final View.OnClickListener qualityButtonClickListener;
    public final View.OnClickListener mirrorImageClickListener;
    public final View.OnClickListener speedTextViewClickListener;
    public final View.OnClickListener audioButtonClickListener;
    public final View.OnClickListener nextLabelClickListener;
    public final View.OnClickListener playPauseClickListener;
    public final View.OnClickListener lockRowClickListener;
    public final View.OnClickListener nextEpisodeRowClickListener;
    public final View.OnClickListener forwardButtonClickListener;
    public final View.OnClickListener audioTrackLabelClickListener;
    public final View.OnClickListener speedRowClickListener;
    /**
     * Touch listener with callback id 55. executeBindings attaches it to the progress seek bar,
     * alongside that bar's seek-change callbacks.
     */
    public final View.OnTouchListener progressTouchListener;
    public final View.OnClickListener audioLabelClickListener;
    public final View.OnClickListener relatedRowClickListener;
    public final View.OnClickListener subtitlesRowButton2ClickListener;
    public final View.OnClickListener skipIntroClickListener;
    public final View.OnClickListener nextButtonClickListener;
    public final View.OnClickListener speedButtonClickListener;
    public final View.OnClickListener rewindClickListener;
    public final View.OnClickListener audioRowClickListener;
    public final View.OnClickListener ratioButtonClickListener;
    public final View.OnClickListener subtitleStyleLabelClickListener;
    public final View.OnClickListener fullscreenLabelClickListener;
    public final View.OnClickListener lockRow2ClickListener;
    public final View.OnClickListener forwardButton2ClickListener;
    public final View.OnClickListener speedLabelClickListener;
    public final View.OnClickListener ratioLabelClickListener;
    public final View.OnClickListener unlockButtonClickListener;
    public final View.OnClickListener castIconButtonClickListener;
    public final View.OnClickListener speedButton2ClickListener;
    public final View.OnClickListener chapterLabelClickListener;
    public final View.OnClickListener speedTextView2ClickListener;
    public final View.OnClickListener castLabelClickListener;
    public final View.OnClickListener subtitlesRowClickListener;
    public final View.OnClickListener subtitleButtonClickListener;
    public final View.OnClickListener nextEpisodeLabelClickListener;
    public final View.OnClickListener autoPlaySwitchClickListener;
    public final View.OnClickListener episodesRowClickListener;
    public final View.OnClickListener subtitlesRowButtonClickListener;
    public final View.OnClickListener qualityButton2ClickListener;
    /**
     * Checked-change listener with callback id 2. It is attached to the auto-play switch together
     * with that switch's click listener, which has id 3.
     */
    public final CompoundButton.OnCheckedChangeListener autoPlayCheckedListener;
    public final View.OnClickListener forwardLabelClickListener;
    public final View.OnClickListener backButtonClickListener;

    static {
        // Slot numbers 76 to 91 follow the 76 slots (0 to 75) that mapBindings fills from view
        // tags. The table size plus those slots gives the 92 entries the public constructor
        // requests, so adding a view here means raising that count as well.
        sViewsWithIds.put(com.garvara.tv.R.id.controller_panel, 76);
        sViewsWithIds.put(com.garvara.tv.R.id.view_controller_chromecast_ib, 77);
        sViewsWithIds.put(com.garvara.tv.R.id.view_pip2, 78);
        sViewsWithIds.put(com.garvara.tv.R.id.view_pip, 79);
        sViewsWithIds.put(com.garvara.tv.R.id.view_movie_views, 80);
        sViewsWithIds.put(com.garvara.tv.R.id.tvTempo, 81);
        sViewsWithIds.put(com.garvara.tv.R.id.view_loading, 82);
        sViewsWithIds.put(com.garvara.tv.R.id.tvTempo2, 83);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_top, 84);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_left, 85);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_right, 86);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_bottom, 87);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_seek_left, 88);
        sViewsWithIds.put(com.garvara.tv.R.id.tubi_tv_controller_guideline_seek_right, 89);
        sViewsWithIds.put(com.garvara.tv.R.id.brightnessSeekbar, 90);
        sViewsWithIds.put(com.garvara.tv.R.id.volumnSeekbar, 91);
    }

    /**
     * Public entry point. mapBindings walks the root view and fills a 92-entry array, using view
     * tags for slots 0 to 75 and the id table for the rest. The array is then handed to the
     * private constructor, which keeps only typed references.
     */
    public LatestEpisodesHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, null, sViewsWithIds));
    }

    /**
     * The 24 passed to the base class is the number of observable-field slots. It matches local
     * ids 0 to 23, which updateRegistration uses in executeBindings and onFieldChange switches on.
     * Raising the number of watched fields means changing this count, the onFieldChange cases and
     * the dirty-bit masks together.
     */
    private LatestEpisodesHolder(DataBindingComponent bindingComponent, View root, Object[] spec) {
        // Each base-class view comes from a fixed slot. Every cast must match the view type at
        // that slot, or construction fails with a ClassCastException before any binding happens.
        super(bindingComponent, root, 24, (SwitchCompat)spec[7], (LinearLayout)spec[68], (VerticalSeekBar)spec[90], (ConstraintLayout)spec[76], (ImageView)spec[1], (ImageView)spec[72], (FrameLayout)spec[66], (FrameLayout)spec[70], (ImageButton)spec[36], (ProgressBar)spec[74], (TextView)spec[71], (Guideline)spec[87], (Guideline)spec[85], (Guideline)spec[86], (Guideline)spec[88], (Guideline)spec[89], (Guideline)spec[84], (FrameLayout)spec[81], (TextView)spec[83], (LinearLayout)spec[34], (LinearLayout)spec[28], (LinearLayout)spec[31], (LinearLayout)spec[5], (MediaRouteButton)spec[77], (LinearLayout)spec[54], (TextView)spec[8], (ProgressBar)spec[82], (LinearLayout)spec[42], (LinearLayout)spec[48], (TextView)spec[80], (LinearLayout)spec[22], (LinearLayout)spec[19], (LinearLayout)spec[57], (LinearLayout)spec[79], (LinearLayout)spec[78], (LinearLayout)spec[39], (LinearLayout)spec[16], (LinearLayout)spec[25], (LinearLayout)spec[51], (LinearLayout)spec[45], (ImageView)spec[11], (ImageView)spec[10], (ImageButton)spec[4], (TextView)spec[63], (ImageButton)spec[55], (TextView)spec[56], (ImageButton)spec[15], (TubiLoadingView)spec[75], (PlayStateImageButton)spec[14], (TextView)spec[65], (ImageButton)spec[13], (ImageView)spec[12], (SeekBar)spec[64], (ImageButton)spec[26], (TextView)spec[27], (TextView)spec[53], (TextView)spec[47], (ImageButton)spec[52], (ImageButton)spec[46], (SubstitleImageButton)spec[9], (ImageButton)spec[62], (TextView)spec[2], (LinearLayout)spec[69], (VerticalSeekBar)spec[91]);
        // Tags on views found through slots 0 to 75 are cleared once each view is stored, so the
        // lookup tags do not stay on the live views.
        autoPlaySwitch.setTag((Object)null);
        controlsLayout.setTag((Object)null);
        exoArtwork.setTag((Object)null);
        nextCoverImage.setTag((Object)null);
        // The root frame is slot 0. Its visibility is the only one driven by the
        // controller-enabled, controls-visible and player-ready chain.
        rootFrame = (FrameLayout)spec[0];
        rootFrame.setTag((Object)null);
        replayButton = (ImageButton)spec[17];
        replayButton.setTag((Object)null);
        replayLabel = (TextView)spec[18];
        replayLabel.setTag((Object)null);
        subtitlesRowButton = (ImageButton)spec[20];
        subtitlesRowButton.setTag((Object)null);
        forwardLabel = (TextView)spec[21];
        forwardLabel.setTag((Object)null);
        subtitlesRowButton2 = (ImageButton)spec[23];
        subtitlesRowButton2.setTag((Object)null);
        audioLabel = (TextView)spec[24];
        audioLabel.setTag((Object)null);
        qualityButton = (ImageButton)spec[29];
        qualityButton.setTag((Object)null);
        subtitlesLabel = (TextView)spec[3];
        subtitlesLabel.setTag((Object)null);
        qualityLabel = (TextView)spec[30];
        qualityLabel.setTag((Object)null);
        qualityButton2 = (ImageButton)spec[32];
        qualityButton2.setTag((Object)null);
        fullscreenLabel = (TextView)spec[33];
        fullscreenLabel.setTag((Object)null);
        controlsPanelLeft = (LinearLayout)spec[35];
        controlsPanelLeft.setTag((Object)null);
        speedLabel = (TextView)spec[37];
        speedLabel.setTag((Object)null);
        volumeRow2 = (LinearLayout)spec[38];
        volumeRow2.setTag((Object)null);
        nextButton = (ImageButton)spec[40];
        nextButton.setTag((Object)null);
        nextLabel = (TextView)spec[41];
        nextLabel.setTag((Object)null);
        episodesButton = (ImageButton)spec[43];
        episodesButton.setTag((Object)null);
        prevLabel = (TextView)spec[44];
        prevLabel.setTag((Object)null);
        ratioButton = (ImageButton)spec[49];
        ratioButton.setTag((Object)null);
        ratioLabel = (TextView)spec[50];
        ratioLabel.setTag((Object)null);
        castIconButton = (ImageButton)spec[58];
        castIconButton.setTag((Object)null);
        castLabel = (TextView)spec[59];
        castLabel.setTag((Object)null);
        autoPlayButton = (AutoPlaymageButton)spec[6];
        autoPlayButton.setTag((Object)null);
        chapterLabel = (TextView)spec[60];
        chapterLabel.setTag((Object)null);
        subtitleStyleLabel = (TextView)spec[61];
        subtitleStyleLabel.setTag((Object)null);
        bottomPanel = (LinearLayout)spec[67];
        bottomPanel.setTag((Object)null);
        titleSubLabel = (TextView)spec[73];
        titleSubLabel.setTag((Object)null);
        // These views were already assigned by the base-class constructor from the spec array, so
        // only their tags are cleared here.
        skipIntroButton.setTag((Object)null);
        compactOverlay.setTag((Object)null);
        unlockButton.setTag((Object)null);
        compactProgressBar.setTag((Object)null);
        infoTextView.setTag((Object)null);
        lockPanel.setTag((Object)null);
        qualityRow.setTag((Object)null);
        qualityRow2.setTag((Object)null);
        optionsLayout.setTag((Object)null);
        nextEpisodeRow.setTag((Object)null);
        autoPlayLabel.setTag((Object)null);
        lockRow.setTag((Object)null);
        lockRow2.setTag((Object)null);
        subtitlesRow.setTag((Object)null);
        subtitlesRow2.setTag((Object)null);
        episodesRow.setTag((Object)null);
        relatedRow.setTag((Object)null);
        serversRow.setTag((Object)null);
        audioRow.setTag((Object)null);
        speedRow.setTag((Object)null);
        speedRow2.setTag((Object)null);
        episodesImage.setTag((Object)null);
        mirrorImage.setTag((Object)null);
        backButton.setTag((Object)null);
        positionTextView.setTag((Object)null);
        nextEpisodeButton.setTag((Object)null);
        nextEpisodeLabel.setTag((Object)null);
        forwardButton.setTag((Object)null);
        videoLoading.setTag((Object)null);
        playPauseButton.setTag((Object)null);
        durationTextView.setTag((Object)null);
        rewindButton.setTag((Object)null);
        scaleModeImage.setTag((Object)null);
        progress.setTag((Object)null);
        audioButton.setTag((Object)null);
        audioTrackLabel.setTag((Object)null);
        speedTextView.setTag((Object)null);
        speedTextView2.setTag((Object)null);
        speedButton.setTag((Object)null);
        speedButton2.setTag((Object)null);
        subtitleButton.setTag((Object)null);
        forwardButton2.setTag((Object)null);
        secondaryTitleView.setTag((Object)null);
        errorText.setTag((Object)null);
        // Stores this binding on the root view under the dataBinding id, so code holding the view
        // can retrieve the binding again.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // The second argument of each listener is its callback id. Ids 1, 3 to 54 and 56 are
        // clicks, 55 is the touch listener and 2 the checked listener. Two listeners must not
        // share an id unless they should run the same handleClick case.
        this.qualityLabelClickListener = new ClickListener(this, 25);
        this.speedRow2ClickListener = new ClickListener(this, 37);
        this.replayLabelClickListener = new ClickListener(this, 13);
        this.subtitlesRow2ClickListener = new ClickListener(this, 14);
        this.qualityRow2ClickListener = new ClickListener(this, 26);
        this.scaleModeClickListener = new ClickListener(this, 7);
        this.nextEpisodeButtonClickListener = new ClickListener(this, 47);
        this.qualityRowClickListener = new ClickListener(this, 23);
        this.episodesButtonClickListener = new ClickListener(this, 35);
        this.serversRowClickListener = new ClickListener(this, 11);
        this.episodesImageClickListener = new ClickListener(this, 6);
        this.prevLabelClickListener = new ClickListener(this, 36);
        this.replayButtonClickListener = new ClickListener(this, 12);
        this.qualityButtonClickListener = new ClickListener(this, 24);
        this.mirrorImageClickListener = new ClickListener(this, 5);
        this.speedTextViewClickListener = new ClickListener(this, 45);
        this.audioButtonClickListener = new ClickListener(this, 21);
        this.nextLabelClickListener = new ClickListener(this, 33);
        this.playPauseClickListener = new ClickListener(this, 9);
        this.lockRowClickListener = new ClickListener(this, 34);
        this.nextEpisodeRowClickListener = new ClickListener(this, 46);
        this.forwardButtonClickListener = new ClickListener(this, 10);
        this.audioTrackLabelClickListener = new ClickListener(this, 22);
        this.speedRowClickListener = new ClickListener(this, 43);
        // The touch listener is built with id 55, which no click listener uses.
        this.progressTouchListener = new ViewTouchListener(this, 55);
        this.audioLabelClickListener = new ClickListener(this, 19);
        this.relatedRowClickListener = new ClickListener(this, 31);
        this.subtitlesRowButton2ClickListener = new ClickListener(this, 18);
        this.skipIntroClickListener = new ClickListener(this, 56);
        this.nextButtonClickListener = new ClickListener(this, 32);
        this.speedButtonClickListener = new ClickListener(this, 44);
        this.rewindClickListener = new ClickListener(this, 8);
        this.audioRowClickListener = new ClickListener(this, 20);
        this.ratioButtonClickListener = new ClickListener(this, 41);
        this.subtitleStyleLabelClickListener = new ClickListener(this, 53);
        this.fullscreenLabelClickListener = new ClickListener(this, 28);
        this.lockRow2ClickListener = new ClickListener(this, 40);
        this.forwardButton2ClickListener = new ClickListener(this, 54);
        this.speedLabelClickListener = new ClickListener(this, 30);
        this.ratioLabelClickListener = new ClickListener(this, 42);
        this.unlockButtonClickListener = new ClickListener(this, 29);
        this.castIconButtonClickListener = new ClickListener(this, 50);
        this.speedButton2ClickListener = new ClickListener(this, 38);
        this.chapterLabelClickListener = new ClickListener(this, 52);
        this.speedTextView2ClickListener = new ClickListener(this, 39);
        this.castLabelClickListener = new ClickListener(this, 51);
        this.subtitlesRowClickListener = new ClickListener(this, 17);
        this.subtitleButtonClickListener = new ClickListener(this, 4);
        this.nextEpisodeLabelClickListener = new ClickListener(this, 48);
        this.autoPlaySwitchClickListener = new ClickListener(this, 3);
        this.episodesRowClickListener = new ClickListener(this, 49);
        this.subtitlesRowButtonClickListener = new ClickListener(this, 15);
        this.qualityButton2ClickListener = new ClickListener(this, 27);
        // The auto-play switch gets both this checked listener and a click listener (id 3). A tap
        // on the switch can therefore reach both this binding's checked callback and handleClick
        // case 3.
        this.autoPlayCheckedListener = new ViewCheckedListener(this, 2);
        this.forwardLabelClickListener = new ClickListener(this, 16);
        this.backButtonClickListener = new ClickListener(this, 1);
        // Sets only the invalidate bit and requests a rebind, so the first pass wires all
        // listeners and reads every field. It comes after every listener field is assigned,
        // because that first pass hands those fields to the views.
        invalidateAll();
    }

    /**
     * Installs a new controller for the bindings. It may be null, and then every later pass reads
     * null, false or 0 for each field.
     */
    @Override
    public void setViewModel(PlayerController controller) {
        // The controller is stored before the dirty bit is set, so a pass started by that bit
        // reads the new controller.
        playerController = controller;
        synchronized (this) {
            // Bit 24 is part of every field section's mask in executeBindings. The next pass
            // therefore re-reads each field from the new controller and moves each
            // updateRegistration slot to that controller's observables.
            mDirtyFlags |= 0x1000000L;
        }
        // Reports the change under variable id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules the pass that applies the new bit. Nothing is written to the views inside this
        // method.
        requestRebind();
    }

    /**
     * Single callback for every ClickListener created in the constructor. The id picks the action,
     * and some ids share one controller method.
     */
    @Override
    public final void handleClick(int callbackId, View view) {
        // Each case copies playerController into a local and checks it for null first, so a tap
        // before setViewModel, or after it was given null, does nothing.
        switch (callbackId) {
            // Back: asks the activity behind the root view's context to handle back, then clears
            // the controller's activity reference. The context must be an EasyPlexMainPlayer, or
            // the cast throws.
            case 1:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        ((EasyPlexMainPlayer) controller.rootView.getContext()).onBackPressed();
                        // The reference is cleared after onBackPressed has run, because the back
                        // handling goes through that activity. Cases 5, 6 and 56 read
                        // playerActivity, so they depend on it still being set.
                        controller.playerActivity = null;
                    }
                    break;
                }
            // Auto-play switch tap: stores the negation of the current flag.
            case 3:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        // The current value is unboxed, so the field must hold a non-null Boolean
                        // even though the field object itself is checked for null.
                        ObservableField autoPlay = controller.autoPlayEnabled;
                        if (autoPlay != null) {
                            boolean toggled = Boolean.valueOf(!((Boolean) autoPlay.get()).booleanValue());
                            // Writing autoPlayEnabled notifies its observers. Through registration
                            // slot 21, that sets bit 21 and the next pass updates the switch and
                            // the auto-play button from the new value.
                            controller.autoPlayEnabled.set(toggled);
                        }
                    }
                    break;
                }
            // Subtitle button: passes the negation of subtitlesEnabled to the controller's setter
            // instead of writing the field here. The button's checked look is then redrawn by
            // executeBindings through SubstitleImageButton.bindChecked when bit 4 changes.
            case 4:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        ObservableField subtitles = controller.subtitlesEnabled;
                        if (subtitles != null) {
                            controller.setSubtitlesEnabled(Boolean.valueOf(!((Boolean) subtitles.get()).booleanValue()));
                        }
                    }
                    break;
                }
            // Opens a cancelable launch-player dialog on the player activity, with a single fixed
            // item and a LaunchPlayerDialogListener that is given the same list.
            case 5:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        // requireNonNull throws if the controller has no player activity, so this
                        // case needs playerActivity to be set. The cast on a null reference does
                        // not fail by itself.
                        Activity activity = (EasyPlexMainPlayer) controller.playerActivity;
                        Objects.requireNonNull(activity);
                        // The item list is copied into a String array because setItems takes an
                        // array while the listener gets the list. With one entry the loop runs
                        // once and produces a one-element array.
                        ArrayList list = new ArrayList<>();
                        list.add("Espelhar para TV");
                        String[] items = new String[list.size()];
                        for (int index = 0; index < list.size(); index++) {
                            items[index] = String.valueOf(list.get(index));
                        }
                        // The dialog uses the app's alert theme and takes its title from a string
                        // resource on the same activity.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                                com.garvara.tv.R.style.MyAlertDialogTheme);
                        builder.setTitle(activity.getString(com.garvara.tv.R.string.choose_your_launch_player));
                        androidx.appcompat.app.AlertDialog.Builder params = builder;
                        params.setCancelable(true);
                        LaunchPlayerDialogListener listener = new LaunchPlayerDialogListener(activity, list, 0);
                        params.setItems(items, listener);
                        builder.show();
                    }
                    break;
                }
            // Episodes image: makes the seasons panel on the player visible and then starts a load
            // chosen by the controller's media type. Each branch ends with break, so at most one
            // load starts per tap.
            case 6:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        // player is not null-checked: this case needs the controller's
                        // playerActivity to be an EasyPlexMainPlayer.
                        EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.playerActivity;
                        player.binding.seasonsLayout.setVisibility(View.VISIBLE);
                        // The panel's close button gets a new PlaybackClickListener each time the
                        // panel is opened.
                        player.binding.seasonsCloseButton.setOnClickListener(new PlaybackClickListener(player, 1));
                        // The type is read through the activity's own controller reference, not
                        // through the local controller.
                        String mediaType = ((PlayerController) player.getPlayerController()).getMediaType();
                        // Type "0": asks the view model to load movie details with the id and API
                        // key, then observes movieLiveData with the player as lifecycle owner.
                        if ("0".equals(mediaType)) {
                            player.playerViewModel.loadMovieDetails(((PlayerController) player.getPlayerController()).getMediaId(), player.settingsManager.getSettings().apiKey);
                            player.playerViewModel.movieLiveData.observe(player, new MovieDetailObserver(player, 3));
                            break;
                        }
                        // Type "1": requests the series' seasons on the RxJava io scheduler.
                        // MediaPoster receives results into seasonsLiveData and
                        // SeasonsErrorHandler receives errors.
                        if ("1".equals(mediaType)) {
                            PlayerViewModel viewModel = player.playerViewModel;
                            String seriesId = ((PlayerController) player.getPlayerController()).getSeriesId();
                            String apiKey = player.settingsManager.getSettings().apiKey;
                            // The subscription is added to the view model's CompositeDisposable,
                            // so disposing that container cancels a request still in flight.
                            CompositeDisposable disposables = viewModel.compositeDisposable;
                            Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getSeriesSeason(seriesId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                            androidx.lifecycle.MutableLiveData<HomeFeed> seasonsLiveData = viewModel.seasonsLiveData;
                            // Fails with a NullPointerException before subscribing if the view
                            // model has no seasonsLiveData, so no request is started without a
                            // target.
                            Objects.requireNonNull(seasonsLiveData);
                            disposables.add(request.subscribe(new MediaPoster(seasonsLiveData, 4), new SeasonsErrorHandler(viewModel, 9)));
                            // The player observes seasonsLiveData as its lifecycle owner, with a
                            // PlaybackResultObserver.
                            player.playerViewModel.seasonsLiveData.observe(player, new PlaybackResultObserver(player, 1));
                            break;
                        }
                        // Type "anime" takes the same path as "1" but calls getAnimeSeason. Its
                        // results go to PlayerSeasonsObserver, and MediaPoster and
                        // SeasonsErrorHandler get different second arguments.
                        if ("anime".equals(mediaType)) {
                            PlayerViewModel viewModel = player.playerViewModel;
                            String seriesId = ((PlayerController) player.getPlayerController()).getSeriesId();
                            String apiKey = player.settingsManager.getSettings().apiKey;
                            CompositeDisposable disposables = viewModel.compositeDisposable;
                            Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getAnimeSeason(seriesId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                            androidx.lifecycle.MutableLiveData<HomeFeed> seasonsLiveData = viewModel.seasonsLiveData;
                            Objects.requireNonNull(seasonsLiveData);
                            disposables.add(request.subscribe(new MediaPoster(seasonsLiveData, 3), new SeasonsErrorHandler(viewModel, 16)));
                            player.playerViewModel.seasonsLiveData.observe(player, new PlayerSeasonsObserver(player, 5));
                            break;
                        }
                        // Type "streaming" starts a load only when the settings' streaming flag
                        // equals 1. It fetches the show by media id into movieLiveData rather than
                        // seasonsLiveData. Any other type, or streaming with the flag off, leaves
                        // the panel open with no request.
                        if ("streaming".equals(mediaType) && player.settingsManager.getSettings().getStreamingEnabled() == 1) {
                            PlayerViewModel viewModel = player.playerViewModel;
                            String mediaId = ((PlayerController) player.getPlayerController()).getMediaId();
                            String apiKey = player.settingsManager.getSettings().apiKey;
                            CompositeDisposable disposables = viewModel.compositeDisposable;
                            Observable request = android.support.v4.media.b_2.c(viewModel.mediaRepository.apiService.getStreamShow(mediaId, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                            androidx.lifecycle.MutableLiveData<Media> movieLiveData = viewModel.movieLiveData;
                            Objects.requireNonNull(movieLiveData);
                            disposables.add(request.subscribe(new MediaPoster(movieLiveData, 4), new SeasonsErrorHandler(viewModel, 9)));
                            player.playerViewModel.movieLiveData.observe(player, new PlaybackMediaObserver(player, 0));
                        }
                    }
                    break;
                }
            // Scale button: moves to the next ScaleMode, applies it, stores it as current, and
            // shows a toast with the new mode's description.
            case 7:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        ScaleModeController scaleController = controller.scaleModeController;
                        ScaleMode nextMode = scaleController.currentMode.nextMode();
                        // applyMode runs before currentMode is replaced, so while applying, the
                        // controller still holds the previous mode in currentMode.
                        scaleController.applyMode(nextMode);
                        scaleController.currentMode = nextMode;
                        // Reads the mode back after storing it. The toast therefore names the mode
                        // just applied, and a duration of 0 is Toast.LENGTH_SHORT.
                        ScaleMode currentMode = controller.scaleModeController.currentMode;
                        Toast.makeText(controller.rootView.getContext(),
                                android.support.v4.media.TextDialogHelpers.textBuilder("").append(currentMode.getDescription()).toString(), 0).show();
                    }
                    break;
                }
            // Rewind: seekBy gets -15000.
            case 8:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        // Cases 10 and 54 pass +15000 to the same method, so rewind and both
                        // forward buttons move by the same step in opposite directions.
                        controller.seekBy(-15000L);
                    }
                    break;
                }
            // Play/pause: passes the opposite of isPlaying to setPlaying.
            case 9:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        ObservableBoolean playing = controller.isPlaying;
                        if (playing != null) {
                            // The button's look follows isPlaying through registration slot 23,
                            // which redraws it via PlayStateImageButton.setPlaying.
                            controller.setPlaying(!playing.get());
                        }
                    }
                    break;
                }
            // Forward button: the same +15000 step as case 54.
            case 10:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.seekBy(15000L);
                    }
                    break;
                }
            // Ids 11, 12 and 13 all call onServersClick.
            case 11:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onServersClick();
                    }
                    break;
                }
            case 12:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onServersClick();
                    }
                    break;
                }
            case 13:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onServersClick();
                    }
                    break;
                }
            // Ids 14 to 19 all call onSubtitlesClick.
            case 14:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            case 15:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            case 16:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            case 17:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            case 18:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            case 19:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSubtitlesClick();
                    }
                    break;
                }
            // Ids 20, 21 and 22 all call onAudioClick.
            case 20:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onAudioClick();
                    }
                    break;
                }
            case 21:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onAudioClick();
                    }
                    break;
                }
            case 22:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onAudioClick();
                    }
                    break;
                }
            // Ids 23 to 28 all call onQualityClick.
            case 23:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            case 24:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            case 25:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            case 26:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            case 27:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            case 28:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onQualityClick();
                    }
                    break;
                }
            // Id 29 calls onUnlockClick, as ids 52 and 53 do.
            case 29:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onUnlockClick();
                    }
                    break;
                }
            // Id 30 calls onLockClick, as ids 34 to 36 and 40 to 42 do.
            case 30:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            // Ids 31, 32 and 33 all call onRelatedClick.
            case 31:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onRelatedClick();
                    }
                    break;
                }
            case 32:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onRelatedClick();
                    }
                    break;
                }
            case 33:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onRelatedClick();
                    }
                    break;
                }
            case 34:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            case 35:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            case 36:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            // Ids 37, 38 and 39 call onSpeedClick, as ids 43 to 45 do.
            case 37:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            case 38:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            case 39:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            case 40:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            case 41:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            case 42:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onLockClick();
                    }
                    break;
                }
            case 43:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            case 44:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            case 45:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onSpeedClick();
                    }
                    break;
                }
            // Ids 46, 47 and 48 all call onNextEpisodeClick.
            case 46:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onNextEpisodeClick();
                    }
                    break;
                }
            case 47:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onNextEpisodeClick();
                    }
                    break;
                }
            case 48:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onNextEpisodeClick();
                    }
                    break;
                }
            // Ids 49, 50 and 51 all call onEpisodesClick.
            case 49:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onEpisodesClick();
                    }
                    break;
                }
            case 50:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onEpisodesClick();
                    }
                    break;
                }
            case 51:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onEpisodesClick();
                    }
                    break;
                }
            case 52:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onUnlockClick();
                    }
                    break;
                }
            case 53:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.onUnlockClick();
                    }
                    break;
                }
            // Second forward button: the same +15000 seek as case 10.
            case 54:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        controller.seekBy(15000L);
                    }
                    break;
                }
            // Skip intro: seeks the activity's media player to skipIntroSeconds converted to
            // milliseconds, then hides the skip button.
            case 56:
                {
                    PlayerController controller = playerController;
                    if (controller != null) {
                        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) controller.playerActivity;
                        // The seek runs only when the controller has both a media type and a media
                        // id; otherwise the tap does nothing and the button stays.
                        if (((PlayerController) activity.getPlayerController()).getMediaType() != null && ((PlayerController) activity.getPlayerController()).getMediaId() != null) {
                            // Both branches give seconds times 1000. java.time.Duration is used
                            // only from API 26, where that class exists. For example, 85 seconds
                            // becomes a seek to 85000 in either branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.mediaPlayer.seekTo(Duration.ofSeconds(((PlayerController) activity.getPlayerController()).skipIntroSeconds.get()).toMillis());
                            } else {
                                activity.mediaPlayer.seekTo(((PlayerController) activity.getPlayerController()).skipIntroSeconds.get() * 1000L);
                            }
                            ((PlayerController) activity.getPlayerController()).setSkipIntroVisible(false);
                        }
                    }
                    break;
                }
            // Ids without a case, such as 2 and 55, do nothing here.
            default:
                break;
        }
    }

    /**
     * Runs one binding pass. It takes both dirty words, computes each value whose bits are set,
     * and writes only the views whose inputs changed. Many visibilities combine several fields, so
     * values are built in stages. Branch bits recorded in the local words decide which further
     * fields must be read, including fields the first stage skipped because their own bit was
     * clear.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Snapshot and clear under the same lock the setters use. A field change during the pass
        // sets fresh bits for the next pass instead of being lost or erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // The controller is read once for the whole pass. A null controller makes every field read
        // yield null, false or 0, and updateRegistration is given null for each slot.
        PlayerController controller = playerController;
        boolean isStreaming;
        boolean isMovie;
        boolean notCompact;
        Boolean compactModeValue;
        boolean isBuffering;
        boolean isIdle;
        OnProgressChangedImpl progressChangedImpl;
        boolean subtitlesEnabled;
        OnStartTrackingTouchImpl startTrackingImpl;
        int bufferedProgress;
        int startTimeVisibility;
        boolean autoPlayEnabled;
        int subtitleButtonVisibility;
        Boolean lockedValue;
        String secondaryTitle;
        int lockPanelVisibility;
        int positionTextIsNull;
        boolean controllerEnabled;
        int durationTextIsNull;
        int forwardVisibility;
        int controlsVisibility;
        boolean isKnownType;
        boolean notLocked;
        int autoPlayLabelVisibility;
        String coverUrl;
        boolean isSeriesType;
        OnStopTrackingTouchImpl stopTrackingImpl;
        int idleViewsVisibility;
        boolean isPlaying;
        boolean skipVisible;
        int playbackState;
        String infoText;
        String durationText;
        String positionText;
        ObservableField<Boolean> lockedField;
        String serverName;
        ObservableField<Boolean> compactModeField;
        String subtitleLanguage;
        String mediaName;
        int lockedViewsVisibility;
        int compactViewsVisibility;
        int durationMax;
        int currentProgress;
        String speedText;
        // 0x3ffffff covers bits 0 to 25: any field change, the controller bit or the invalidate
        // bit. If none is set, the else branch gives every value a default, and every write block
        // is skipped too.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Each section tests its own field bit together with 0x3000000, bits 24 and 25. It
            // therefore runs when that field changed, the controller changed or everything was
            // invalidated. For example, 0x3000001 is slot 0, the cover URL.
            if ((dirtyFlags & 0x3000001L) != 0L) {
                ObservableField<String> coverUrlField;
                if (controller != null) {
                    coverUrlField = controller.mediaCoverUrl;
                } else {
                    coverUrlField = null;
                }
                // Ties slot 0 to this observable, so a later change on it reaches onFieldChange
                // case 0 and sets bit 0. When the controller is null, the slot gets null.
                updateRegistration(0, coverUrlField);
                if (coverUrlField != null) {
                    coverUrl = coverUrlField.get();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x3000002L) != 0L) {
                ObservableField<String> mediaNameField;
                if (controller != null) {
                    mediaNameField = controller.mediaName;
                } else {
                    mediaNameField = null;
                }
                updateRegistration(1, mediaNameField);
                if (mediaNameField != null) {
                    mediaName = mediaNameField.get();
                } else {
                    mediaName = null;
                }
            } else {
                mediaName = null;
            }
            // Besides the text, this section keeps whether it is null in positionTextIsNull. The
            // write stage then swaps in the default time string from resources.
            long positionDirty = dirtyFlags & 0x3000004L;
            if (positionDirty != 0L) {
                ObservableField<String> positionField;
                if (controller != null) {
                    positionField = controller.positionText;
                } else {
                    positionField = null;
                }
                updateRegistration(2, positionField);
                if (positionField != null) {
                    positionText = positionField.get();
                } else {
                    positionText = null;
                }
                if (positionText == null) {
                    positionTextIsNull = 1;
                } else {
                    positionTextIsNull = 0;
                }
                if (positionDirty != 0L) {
                    dirtyFlags1 |= positionTextIsNull != 0 ? 2L : 1L;
                }
            } else {
                positionText = null;
                positionTextIsNull = 0;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                ObservableField<Boolean> subtitlesField;
                if (controller != null) {
                    subtitlesField = controller.subtitlesEnabled;
                } else {
                    subtitlesField = null;
                }
                updateRegistration(4, subtitlesField);
                // safeUnbox turns a null Boolean into false, so a missing field counts as
                // subtitles off for the button's checked state.
                subtitlesEnabled = ViewDataBinding.safeUnbox(subtitlesField != null ? subtitlesField.get() : null);
            } else {
                subtitlesEnabled = false;
            }
            if ((dirtyFlags & 0x3000020L) != 0L) {
                ObservableField<String> serverNameField;
                if (controller != null) {
                    serverNameField = controller.serverName;
                } else {
                    serverNameField = null;
                }
                updateRegistration(5, serverNameField);
                if (serverNameField != null) {
                    serverName = serverNameField.get();
                } else {
                    serverName = null;
                }
            } else {
                serverName = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0L) {
                ObservableField<String> subtitleLanguageField;
                if (controller != null) {
                    subtitleLanguageField = controller.subtitleLanguage;
                } else {
                    subtitleLanguageField = null;
                }
                updateRegistration(6, subtitleLanguageField);
                if (subtitleLanguageField != null) {
                    subtitleLanguage = subtitleLanguageField.get();
                } else {
                    subtitleLanguage = null;
                }
            } else {
                subtitleLanguage = null;
            }
            // The media type comes from a plain getter, not an observable. It is re-read only when
            // the controller, invalidate, isLocked (bit 7), optionsHidden (bit 13) or compactMode
            // (bit 17) bits are set, so changing the type alone does not start a pass.
            long typeDirty = dirtyFlags & 0x3022080L;
            if (typeDirty != 0L) {
                String mediaType;
                if (controller != null) {
                    mediaType = controller.getMediaType();
                } else {
                    mediaType = null;
                }
                boolean isAnime;
                boolean isSeries;
                // The recognised type strings are "0", "1" and "anime", and a null type makes all
                // three tests false. For example, "anime" gives isSeriesType true and isKnownType
                // true, with isMovie false.
                if (mediaType != null) {
                    isSeries = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    isMovie = mediaType.equals("0");
                } else {
                    isMovie = false;
                    isAnime = false;
                    isSeries = false;
                }
                if (typeDirty != 0L) {
                    // These dirtyFlags1 bits record each test's outcome. Bits 7 (known type), 17
                    // (movie) and 21 (series or anime) later decide whether optionsHidden is read
                    // at all.
                    dirtyFlags1 |= isMovie ? 131072L : 65536L;
                }
                isSeriesType = isSeries | isAnime;
                boolean isMovieOrSeries = isMovie | isSeries;
                if (typeDirty != 0L) {
                    dirtyFlags1 |= isSeriesType ? 2097152L : 1048576L;
                }
                isKnownType = isMovieOrSeries | isAnime;
                if (typeDirty != 0L) {
                    dirtyFlags1 |= isKnownType ? 128L : 64L;
                }
                // "streaming" is tested only under the narrower 0x3022000 mask, bits 13 and 17
                // plus controller and invalidate. A true result sets dirtyFlags bit 43, which also
                // lets optionsHidden be read later.
                long streamingDirty = dirtyFlags & 0x3022000L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        isStreaming = mediaType.equals("streaming");
                    } else {
                        isStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        dirtyFlags |= isStreaming ? 8796093022208L : 4398046511104L;
                    }
                } else {
                    isStreaming = false;
                }
            } else {
                isStreaming = false;
                isMovie = false;
                isKnownType = false;
                isSeriesType = false;
            }
            // The seek bar adapters are prepared only when the controller or invalidate bit is set
            // and a controller exists. Otherwise all three locals stay null, and the seek bar is
            // handed nulls.
            if ((dirtyFlags & 0x3000000L) != 0L && controller != null) {
                progressChangedImpl = this.onProgressChangedImpl;
                if (progressChangedImpl == null) {
                    progressChangedImpl = new OnProgressChangedImpl();
                    this.onProgressChangedImpl = progressChangedImpl;
                }
                // setValue repoints the reused adapter at the current controller, so callbacks
                // after a controller switch reach the new one.
                progressChangedImpl.setValue(controller);
                startTrackingImpl = this.onStartTrackingTouchImpl;
                if (startTrackingImpl == null) {
                    startTrackingImpl = new OnStartTrackingTouchImpl();
                    this.onStartTrackingTouchImpl = startTrackingImpl;
                }
                startTrackingImpl.setValue(controller);
                stopTrackingImpl = this.onStopTrackingTouchImpl;
                if (stopTrackingImpl == null) {
                    stopTrackingImpl = new OnStopTrackingTouchImpl();
                    this.onStopTrackingTouchImpl = stopTrackingImpl;
                }
                stopTrackingImpl.setValue(controller);
            } else {
                stopTrackingImpl = null;
                progressChangedImpl = null;
                startTrackingImpl = null;
            }
            boolean locked;
            // isLocked is read when isLocked, compactMode or playbackState changed (bits 7, 17 and
            // 19). locked feeds both the hidden-controls test and the lock-view tests.
            if ((dirtyFlags & 0x30a0080L) != 0L) {
                if (controller != null) {
                    lockedField = controller.isLocked;
                } else {
                    lockedField = null;
                }
                updateRegistration(7, lockedField);
                if (lockedField != null) {
                    lockedValue = lockedField.get();
                } else {
                    lockedValue = null;
                }
                locked = ViewDataBinding.safeUnbox(lockedValue);
                // notLocked is derived only for the 0x3020080 mask (bits 7 and 17), the mask under
                // which the compact and lock views are computed.
                if ((dirtyFlags & 0x3020080L) != 0L) {
                    notLocked = !locked;
                } else {
                    notLocked = false;
                }
            } else {
                lockedField = null;
                lockedValue = null;
                locked = false;
                notLocked = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0L) {
                ObservableField<Long> bufferedField;
                if (controller != null) {
                    bufferedField = controller.bufferedPosition;
                } else {
                    bufferedField = null;
                }
                updateRegistration(8, bufferedField);
                Long bufferedValue;
                if (bufferedField != null) {
                    bufferedValue = bufferedField.get();
                } else {
                    bufferedValue = null;
                }
                // The buffered position is a Long narrowed to int for setSecondaryProgress, and a
                // null value becomes 0. It must fit in int range to display correctly.
                bufferedProgress = (int) ViewDataBinding.safeUnbox(bufferedValue);
            } else {
                bufferedProgress = 0;
            }
            if ((0x3000200L & dirtyFlags) != 0L) {
                ObservableField<String> speedTextField;
                if (controller != null) {
                    speedTextField = controller.speedText;
                } else {
                    speedTextField = null;
                }
                updateRegistration(9, speedTextField);
                if (speedTextField != null) {
                    speedText = speedTextField.get();
                } else {
                    speedText = null;
                }
            } else {
                speedText = null;
            }
            if ((0x3000800L & dirtyFlags) != 0L) {
                ObservableField<String> infoTextField;
                if (controller != null) {
                    infoTextField = controller.infoText;
                } else {
                    infoTextField = null;
                }
                updateRegistration(11, infoTextField);
                if (infoTextField != null) {
                    infoText = infoTextField.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // controllerEnabled comes from a method call and is refreshed when controlsVisible
            // (bit 3) or playerReady (bit 10) changes. Setting dirtyFlags1 bit 3 records that
            // controlsVisible must be read later.
            long controllerDirty = dirtyFlags & 0x3000408L;
            if (controllerDirty != 0L) {
                if (controller != null) {
                    controllerEnabled = controller.isControllerEnabled();
                } else {
                    controllerEnabled = false;
                }
                if (controllerDirty != 0L) {
                    dirtyFlags1 |= controllerEnabled ? 8L : 4L;
                }
            } else {
                controllerEnabled = false;
            }
            long autoPlayLabelDirty = dirtyFlags & 0x3001000L;
            if (autoPlayLabelDirty != 0L) {
                ObservableField<Boolean> autoPlayLabelField;
                if (controller != null) {
                    autoPlayLabelField = controller.showAutoPlayLabel;
                } else {
                    autoPlayLabelField = null;
                }
                updateRegistration(12, autoPlayLabelField);
                boolean showAutoPlayLabel = ViewDataBinding.safeUnbox(autoPlayLabelField != null ? autoPlayLabelField.get() : null);
                if (autoPlayLabelDirty != 0L) {
                    dirtyFlags |= showAutoPlayLabel ? 2199023255552L : 1099511627776L;
                }
                // A hidden auto-play label is GONE (8), so it takes no space. A shown one is
                // VISIBLE (0).
                if (!showAutoPlayLabel) {
                    autoPlayLabelVisibility = 8;
                } else {
                    autoPlayLabelVisibility = 0;
                }
            } else {
                autoPlayLabelVisibility = 0;
            }
            long durationTextDirty = dirtyFlags & 0x3004000L;
            if (durationTextDirty != 0L) {
                ObservableField<String> durationTextField;
                if (controller != null) {
                    durationTextField = controller.durationText;
                } else {
                    durationTextField = null;
                }
                updateRegistration(14, durationTextField);
                if (durationTextField != null) {
                    durationText = durationTextField.get();
                } else {
                    durationText = null;
                }
                // As with the position text, a null duration text is remembered so the write stage
                // can use the default time string instead.
                if (durationText == null) {
                    durationTextIsNull = 1;
                } else {
                    durationTextIsNull = 0;
                }
                if (durationTextDirty != 0L) {
                    dirtyFlags |= durationTextIsNull != 0 ? 35184372088832L : 17592186044416L;
                }
            } else {
                durationText = null;
                durationTextIsNull = 0;
            }
            if ((dirtyFlags & 0x3008000L) != 0L) {
                ObservableField<String> secondaryTitleField;
                if (controller != null) {
                    secondaryTitleField = controller.secondaryTitle;
                } else {
                    secondaryTitleField = null;
                }
                updateRegistration(15, secondaryTitleField);
                if (secondaryTitleField != null) {
                    secondaryTitle = secondaryTitleField.get();
                } else {
                    secondaryTitle = null;
                }
            } else {
                secondaryTitle = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                ObservableField<Long> positionField;
                if (controller != null) {
                    positionField = controller.currentPosition;
                } else {
                    positionField = null;
                }
                updateRegistration(16, positionField);
                // Position and duration are both narrowed from Long to int, so the bars share one
                // scale. For example, duration 5400000 and position 2700000 put the thumb half
                // way.
                currentProgress = (int) ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
            } else {
                currentProgress = 0;
            }
            boolean compact;
            // compactMode is read for bits 7, 17 or 20, because the lock views (bit 7) and the
            // lock panel (bit 20) also depend on it.
            if ((dirtyFlags & 0x3120080L) != 0L) {
                if (controller != null) {
                    compactModeField = controller.compactMode;
                } else {
                    compactModeField = null;
                }
                updateRegistration(17, compactModeField);
                if (compactModeField != null) {
                    compactModeValue = compactModeField.get();
                } else {
                    compactModeValue = null;
                }
                compact = ViewDataBinding.safeUnbox(compactModeValue);
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    if (compact) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    // In compact mode the compact overlay and compact bar are VISIBLE and the
                    // forward button INVISIBLE; outside compact mode it is the reverse. INVISIBLE
                    // (4) keeps layout space, unlike GONE.
                    compactViewsVisibility = compact ? 0 : 4;
                    if (compact) {
                        forwardVisibility = 4;
                    } else {
                        forwardVisibility = 0;
                    }
                } else {
                    compactViewsVisibility = 0;
                    forwardVisibility = 0;
                }
                long compactLockDirty = dirtyFlags & 0x3020080L;
                if (compactLockDirty != 0L) {
                    notCompact = !compact;
                    // The lock-mode views are GONE when compact or unlocked, so they appear only
                    // when locked and not compact. For example, locked true and compact false
                    // gives notLocked false and compactOrUnlocked false, so they are VISIBLE.
                    boolean compactOrUnlocked = compact | notLocked;
                    if (compactLockDirty != 0L) {
                        if (notCompact) {
                            dirtyFlags1 |= 0x8000000000L;
                        } else {
                            dirtyFlags1 |= 0x4000000000L;
                        }
                    }
                    if (compactLockDirty != 0L) {
                        dirtyFlags1 |= compactOrUnlocked ? 34359738368L : 17179869184L;
                    }
                    lockedViewsVisibility = compactOrUnlocked ? 8 : 0;
                } else {
                    lockedViewsVisibility = 0;
                    notCompact = false;
                }
            } else {
                compactModeValue = null;
                compactModeField = null;
                compact = false;
                compactViewsVisibility = 0;
                forwardVisibility = 0;
                lockedViewsVisibility = 0;
                notCompact = false;
            }
            if ((dirtyFlags & 0x3040000L) != 0L) {
                ObservableField<Long> durationField;
                if (controller != null) {
                    durationField = controller.duration;
                } else {
                    durationField = null;
                }
                updateRegistration(18, durationField);
                durationMax = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                durationMax = 0;
            }
            // playbackState (bit 19) together with locked decides most control visibility. This
            // section is also entered for a lock change so that bufferingOrLocked stays current.
            if ((dirtyFlags & 0x3080080L) != 0L) {
                ObservableInt playbackStateField;
                if (controller != null) {
                    playbackStateField = controller.playbackState;
                } else {
                    playbackStateField = null;
                }
                updateRegistration(19, playbackStateField);
                if (playbackStateField != null) {
                    playbackState = playbackStateField.get();
                } else {
                    playbackState = 0;
                }
                long stateDirty = dirtyFlags & 0x3080000L;
                if (stateDirty != 0L) {
                    // Idle is recorded in dirtyFlags bit 39 and not idle in bit 38. The not-idle
                    // bit later allows the STATE_ENDED artwork test.
                    if (playbackState == Player.STATE_IDLE) {
                        isIdle = true;
                    } else {
                        isIdle = false;
                    }
                    if (stateDirty != 0L) {
                        if (isIdle) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                } else {
                    isIdle = false;
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    isBuffering = true;
                } else {
                    isBuffering = false;
                }
                if ((dirtyFlags & 0x3080000L) != 0L) {
                    long bufferingFlag;
                    if (isBuffering) {
                        dirtyFlags |= 0x200000000L;
                        bufferingFlag = 2048L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        bufferingFlag = 1024L;
                    }
                    dirtyFlags1 |= bufferingFlag;
                }
                // bufferingOrLocked hides the main controls as GONE and makes the subtitle button
                // INVISIBLE, so that button keeps its space.
                boolean bufferingOrLocked = isBuffering | locked;
                if ((dirtyFlags & 0x3080080L) != 0L) {
                    long hiddenFlag;
                    if (bufferingOrLocked) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x2000000000L;
                        hiddenFlag = 134217728L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000L;
                        hiddenFlag = 67108864L;
                    }
                    dirtyFlags1 |= hiddenFlag;
                }
                // For example, STATE_BUFFERING while unlocked gives controls GONE, subtitle button
                // INVISIBLE and both side panels GONE. STATE_READY while unlocked leaves all of
                // them VISIBLE.
                controlsVisibility = bufferingOrLocked ? 8 : 0;
                subtitleButtonVisibility = bufferingOrLocked ? 4 : 0;
                // The left and bottom panels hide only while buffering, not while locked. The
                // state bits must also be set for this, but the panels are written only under
                // those bits anyway.
                idleViewsVisibility = (dirtyFlags & 0x3080000L) != 0L && isBuffering ? 8 : 0;
                // positionTextView takes this value, so it is GONE whenever this section has run.
                startTimeVisibility = 8;
            } else {
                playbackState = 0;
                isBuffering = false;
                isIdle = false;
                subtitleButtonVisibility = 0;
                controlsVisibility = 0;
                idleViewsVisibility = 0;
                startTimeVisibility = 0;
            }
            long lockPanelDirty = dirtyFlags & 0x3120000L;
            if (lockPanelDirty != 0L) {
                ObservableField<Boolean> lockPanelField;
                if (controller != null) {
                    lockPanelField = controller.lockPanelEnabled;
                } else {
                    lockPanelField = null;
                }
                updateRegistration(20, lockPanelField);
                // The lock panel is GONE in compact mode, and also when lockPanelEnabled is false
                // or null; safeUnbox turns null into false.
                boolean hideLockPanel = compact | !ViewDataBinding.safeUnbox(lockPanelField != null ? lockPanelField.get() : null);
                if (lockPanelDirty != 0L) {
                    dirtyFlags1 |= hideLockPanel ? 33554432L : 16777216L;
                }
                if (hideLockPanel) {
                    lockPanelVisibility = 8;
                } else {
                    lockPanelVisibility = 0;
                }
            } else {
                lockPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                ObservableField<Boolean> autoPlayField;
                if (controller != null) {
                    autoPlayField = controller.autoPlayEnabled;
                } else {
                    autoPlayField = null;
                }
                updateRegistration(21, autoPlayField);
                autoPlayEnabled = ViewDataBinding.safeUnbox(autoPlayField != null ? autoPlayField.get() : null);
            } else {
                autoPlayEnabled = false;
            }
            long skipDirty = dirtyFlags & 0x3420000L;
            if (skipDirty != 0L) {
                ObservableField<Boolean> skipField;
                if (controller != null) {
                    skipField = controller.skipIntroVisible;
                } else {
                    skipField = null;
                }
                updateRegistration(22, skipField);
                // skipIntroVisible alone does not decide the button, because it is combined with
                // not-compact later. A true value sets dirtyFlags1 bit 31, so compactMode is read
                // if it was skipped.
                skipVisible = ViewDataBinding.safeUnbox(skipField != null ? skipField.get() : null);
                if (skipDirty != 0L) {
                    dirtyFlags1 = skipVisible ? dirtyFlags1 | 0x80000000L : dirtyFlags1 | 0x40000000L;
                }
            } else {
                skipVisible = false;
            }
            if ((0x3800000L & dirtyFlags) != 0L) {
                ObservableBoolean playingField;
                if (controller != null) {
                    playingField = controller.isPlaying;
                } else {
                    playingField = null;
                }
                updateRegistration(23, playingField);
                if (playingField != null) {
                    isPlaying = playingField.get();
                } else {
                    isPlaying = false;
                }
            } else {
                isPlaying = false;
            }
        } else {
            // No bit from 0 to 25 is set, and every write block's mask includes bit 24 or 25, so
            // nothing below writes. These defaults only give each local a value.
            playbackState = 0;
            skipVisible = false;
            autoPlayEnabled = false;
            lockedViewsVisibility = 0;
            idleViewsVisibility = 0;
            controlsVisibility = 0;
            subtitleButtonVisibility = 0;
            subtitleLanguage = null;
            serverName = null;
            startTimeVisibility = 0;
            mediaName = null;
            coverUrl = null;
            isStreaming = false;
            secondaryTitle = null;
            durationTextIsNull = 0;
            speedText = null;
            stopTrackingImpl = null;
            bufferedProgress = 0;
            isPlaying = false;
            isMovie = false;
            isKnownType = false;
            autoPlayLabelVisibility = 0;
            positionText = null;
            lockedField = null;
            lockedValue = null;
            positionTextIsNull = 0;
            isSeriesType = false;
            durationText = null;
            lockPanelVisibility = 0;
            notLocked = false;
            controllerEnabled = false;
            infoText = null;
            currentProgress = 0;
            durationMax = 0;
            notCompact = false;
            compactModeValue = null;
            compactModeField = null;
            forwardVisibility = 0;
            compactViewsVisibility = 0;
            isBuffering = false;
            isIdle = false;
            progressChangedImpl = null;
            subtitlesEnabled = false;
            startTrackingImpl = null;
        }
        boolean controlsShown;
        // controlsVisible (slot 3) is read only when controllerEnabled was true. With the
        // controller disabled it is neither read nor re-registered, which matches evaluating a
        // left-to-right AND.
        if ((dirtyFlags1 & 8L) != 0L) {
            ObservableField<Boolean> controlsVisibleField;
            if (controller != null) {
                controlsVisibleField = controller.controlsVisible;
            } else {
                controlsVisibleField = null;
            }
            updateRegistration(3, controlsVisibleField);
            controlsShown = ViewDataBinding.safeUnbox(controlsVisibleField != null ? controlsVisibleField.get() : null);
        } else {
            controlsShown = false;
        }
        // The loading view shows while buffering or idle, and only when the state bits are set.
        // For example, STATE_READY gives false.
        boolean showLoading = (dirtyFlags & 0x3080000L) != 0L ? isBuffering ? true : isIdle : false;
        // A null duration text is replaced with the default time string from resources before it
        // is written.
        if ((dirtyFlags & 0x3004000L) != 0L) {
            if (durationTextIsNull != 0) {
                durationText = this.durationTextView.getResources().getString(com.garvara.tv.R.string.controller_time_position_text_default);
            }
        } else {
            durationText = null;
        }
        boolean optionsShown;
        // optionsHidden is read only if the type is streaming (dirtyFlags bit 43) or known, movie
        // or series-like (dirtyFlags1 bits 7, 17 and 21). For any other type optionsShown stays
        // false, and no option rows show.
        if ((dirtyFlags & 0x80000000000L) == 0L && (dirtyFlags1 & 0x220080L) == 0L) {
            optionsShown = false;
        } else {
            ObservableField<Boolean> optionsHiddenField;
            if (controller != null) {
                optionsHiddenField = controller.optionsHidden;
            } else {
                optionsHiddenField = null;
            }
            updateRegistration(13, optionsHiddenField);
            optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenField != null ? optionsHiddenField.get() : null);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            if (positionTextIsNull != 0) {
                positionText = positionTextView.getResources().getString(com.garvara.tv.R.string.controller_time_position_text_default);
            }
        } else {
            positionText = null;
        }
        int showArtwork;
        // Artwork shows when the player is idle or has ended. The ended test needs the not-idle
        // bit 38, and the idle case is added further on. For example, STATE_ENDED is not idle, so
        // bit 38 is set, showArtwork is 1 and the artwork is VISIBLE; STATE_READY gives GONE.
        if ((dirtyFlags & 0x4000000000L) != 0L && playbackState == Player.STATE_ENDED) {
            showArtwork = 1;
        } else {
            showArtwork = 0;
        }
        // skipIntroVisible was true, but the first compactMode read is gated by a mask without bit
        // 22. compactMode is therefore read here so that notCompact is valid when only the skip
        // field changed.
        if ((dirtyFlags1 & 0x80000000L) != 0L) {
            if (controller != null) {
                compactModeField = controller.compactMode;
            }
            updateRegistration(17, compactModeField);
            if (compactModeField != null) {
                compactModeValue = compactModeField.get();
            }
            boolean compactNow = ViewDataBinding.safeUnbox(compactModeValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                if (compactNow) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000000L;
                }
            }
            notCompact = !compactNow;
            if ((dirtyFlags & 0x3020080L) != 0L) {
                if (notCompact) {
                    dirtyFlags1 |= 0x8000000000L;
                } else {
                    dirtyFlags1 |= 0x4000000000L;
                }
            }
        }
        // Artwork visibility is decided only when the playback-state bits are set, matching the
        // mask of its write block.
        long stateDirty = dirtyFlags & 0x3080000L;
        int artworkVisibility;
        if (stateDirty != 0L) {
            if (isIdle) {
                showArtwork = 1;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= showArtwork != 0 ? 134217728L : 67108864L;
            }
            if (showArtwork == 0) {
                artworkVisibility = 8;
            } else {
                artworkVisibility = 0;
            }
        } else {
            artworkVisibility = 0;
        }
        long streamingDirty = dirtyFlags & 0x3022000L;
        boolean streamingOptions;
        // streamingOptions takes optionsShown before optionsShown is narrowed to series types.
        // Moving that narrowing earlier would hide the streaming rows for every streaming item.
        if (streamingDirty != 0L) {
            if (isStreaming) {
                streamingOptions = optionsShown;
            } else {
                streamingOptions = false;
            }
            if (streamingDirty != 0L) {
                dirtyFlags |= streamingOptions ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            streamingOptions = false;
        }
        long controllerDirty = dirtyFlags & 0x3000408L;
        // controlsShown ends as controllerEnabled AND controlsVisible. A true value sets
        // dirtyFlags1 bit 13, so playerReady is read.
        if (controllerDirty != 0L) {
            if (!controllerEnabled) {
                controlsShown = false;
            }
            if (controllerDirty != 0L) {
                dirtyFlags1 |= controlsShown ? 8192L : 4096L;
            }
        } else {
            controlsShown = false;
        }
        long typeDirty = dirtyFlags & 0x3022080L;
        boolean knownTypeOptions;
        boolean movieOptions;
        // knownTypeOptions and movieOptions copy optionsShown before it is narrowed. Afterwards
        // optionsShown means a series-like type with options showing.
        if (typeDirty != 0L) {
            if (isKnownType) {
                knownTypeOptions = optionsShown;
            } else {
                knownTypeOptions = false;
            }
            if (isMovie) {
                movieOptions = optionsShown;
            } else {
                movieOptions = false;
            }
            if (!isSeriesType) {
                optionsShown = false;
            }
            if (typeDirty != 0L) {
                dirtyFlags |= knownTypeOptions ? 140737488355328L : 70368744177664L;
            }
            long typeDirtyUpdated = dirtyFlags & 0x3022080L;
            if (typeDirtyUpdated != 0L) {
                dirtyFlags1 |= movieOptions ? 32768L : 16384L;
            }
            if (typeDirtyUpdated != 0L) {
                dirtyFlags1 |= optionsShown ? 8388608L : 4194304L;
            }
        } else {
            knownTypeOptions = false;
            movieOptions = false;
            optionsShown = false;
        }
        long skipDirty = dirtyFlags & 0x3420000L;
        int skipVisibility;
        // The skip button is VISIBLE only when skipIntroVisible is true and the player is not
        // compact; otherwise it is INVISIBLE. For example, visible true and compact true gives
        // INVISIBLE.
        if (skipDirty != 0L) {
            boolean showSkip;
            if (skipVisible) {
                showSkip = notCompact;
            } else {
                showSkip = false;
            }
            if (skipDirty != 0L) {
                dirtyFlags |= showSkip ? 9007199254740992L : 4503599627370496L;
            }
            if (!showSkip) {
                skipVisibility = 4;
            } else {
                skipVisibility = 0;
            }
        } else {
            skipVisibility = 0;
        }
        // dirtyFlags bit 47 is set when knownTypeOptions is true. isLocked is skipped at first
        // when only bit 13 changed, so it is read here to get notLocked.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (controller != null) {
                lockedField = controller.isLocked;
            }
            updateRegistration(7, lockedField);
            if (lockedField != null) {
                lockedValue = lockedField.get();
            }
            notLocked = !ViewDataBinding.safeUnbox(lockedValue);
        }
        boolean playerReady;
        // playerReady is read only when controlsShown was true (dirtyFlags1 bit 13); otherwise it
        // stays false.
        if ((dirtyFlags1 & 0x2000L) != 0L) {
            ObservableField<Boolean> playerReadyField;
            if (controller != null) {
                playerReadyField = controller.playerReady;
            } else {
                playerReadyField = null;
            }
            updateRegistration(10, playerReadyField);
            playerReady = ViewDataBinding.safeUnbox(playerReadyField != null ? playerReadyField.get() : null);
        } else {
            playerReady = false;
        }
        // compactMode is needed for the streaming, movie and series chains (dirtyFlags bit 61,
        // dirtyFlags1 bits 15 and 23). It is skipped at first when only bit 13 changed, so it is
        // read here.
        if ((dirtyFlags & 0x2000000000000000L) != 0L || (dirtyFlags1 & 0x808000L) != 0L) {
            if (controller != null) {
                compactModeField = controller.compactMode;
            }
            updateRegistration(17, compactModeField);
            if (compactModeField != null) {
                compactModeValue = compactModeField.get();
            }
            boolean compactNow = ViewDataBinding.safeUnbox(compactModeValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                if (compactNow) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000000L;
                }
            }
            notCompact = !compactNow;
            if ((dirtyFlags & 0x3020080L) != 0L) {
                if (notCompact) {
                    dirtyFlags1 |= 0x8000000000L;
                } else {
                    dirtyFlags1 |= 0x4000000000L;
                }
            }
        }
        long optionsDirty = dirtyFlags & 0x3022080L;
        boolean knownTypeUnlocked;
        boolean movieNotCompact;
        boolean seriesNotCompact;
        // Each chain adds one operand: knownTypeUnlocked is knownTypeOptions AND notLocked,
        // movieNotCompact is movieOptions AND notCompact, and seriesNotCompact is optionsShown AND
        // notCompact.
        if (optionsDirty != 0L) {
            if (knownTypeOptions) {
                knownTypeUnlocked = notLocked;
            } else {
                knownTypeUnlocked = false;
            }
            if (movieOptions) {
                movieNotCompact = notCompact;
            } else {
                movieNotCompact = false;
            }
            if (optionsShown) {
                seriesNotCompact = notCompact;
            } else {
                seriesNotCompact = false;
            }
            if (optionsDirty != 0L) {
                dirtyFlags |= knownTypeUnlocked ? 144115188075855872L : 72057594037927936L;
            }
            long optionsDirtyUpdated = dirtyFlags & 0x3022080L;
            if (optionsDirtyUpdated != 0L) {
                if (movieNotCompact) {
                    dirtyFlags1 |= 0x20000000L;
                } else {
                    dirtyFlags1 |= 0x10000000L;
                }
            }
            if (optionsDirtyUpdated != 0L) {
                dirtyFlags1 |= seriesNotCompact ? 512L : 256L;
            }
        } else {
            knownTypeUnlocked = false;
            movieNotCompact = false;
            seriesNotCompact = false;
        }
        long streamingRowsDirty = dirtyFlags & 0x3022000L;
        int streamingGoneVisibility;
        int streamingVisibility;
        // Streaming rows appear when the type is streaming, options are shown and the player is
        // not compact. Otherwise qualityRow2 and serversRow become INVISIBLE and audioRow GONE.
        if (streamingRowsDirty != 0L) {
            boolean showStreaming;
            if (streamingOptions) {
                showStreaming = notCompact;
            } else {
                showStreaming = false;
            }
            if (streamingRowsDirty != 0L) {
                long streamingFlag;
                if (showStreaming) {
                    dirtyFlags |= 0x80000000000000L;
                    streamingFlag = 32L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    streamingFlag = 16L;
                }
                dirtyFlags1 |= streamingFlag;
            }
            streamingGoneVisibility = showStreaming ? 0 : 8;
            streamingVisibility = showStreaming ? 0 : 4;
        } else {
            streamingVisibility = 0;
            streamingGoneVisibility = 0;
        }
        long rootDirty = dirtyFlags & 0x3000408L;
        int rootVisibility;
        // rootFrame is VISIBLE only if controllerEnabled, controlsVisible and playerReady are all
        // true, and any false gives GONE. For example, enabled and visible but not ready gives
        // GONE.
        if (rootDirty != 0L) {
            if (!controlsShown) {
                playerReady = false;
            }
            if (rootDirty != 0L) {
                dirtyFlags1 |= playerReady ? 524288L : 262144L;
            }
            rootVisibility = playerReady ? 0 : 8;
        } else {
            rootVisibility = 0;
        }
        // movieNotCompact or seriesNotCompact (dirtyFlags1 bits 29 and 9) still need notLocked, so
        // isLocked is read here if it was skipped. When the field is null, the earlier lockedValue
        // is kept.
        if ((dirtyFlags1 & 0x20000200L) != 0L) {
            if (controller != null) {
                lockedField = controller.isLocked;
            }
            updateRegistration(7, lockedField);
            notLocked = !ViewDataBinding.safeUnbox(lockedField != null ? lockedField.get() : lockedValue);
        }
        // knownTypeUnlocked (dirtyFlags bit 57) still needs notCompact for the options layout, so
        // compactMode is read again here.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (controller != null) {
                compactModeField = controller.compactMode;
            }
            updateRegistration(17, compactModeField);
            boolean compactNow = ViewDataBinding.safeUnbox(compactModeField != null ? compactModeField.get() : compactModeValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                long compactFlags;
                long compactExtraFlag;
                if (compactNow) {
                    compactFlags = dirtyFlags | 0x20000000L;
                    compactExtraFlag = 2251799813685248L;
                } else {
                    compactFlags = dirtyFlags | 0x10000000L;
                    compactExtraFlag = 1125899906842624L;
                }
                dirtyFlags = compactFlags | compactExtraFlag;
            }
            notCompact = !compactNow;
        }
        long rowsDirty = dirtyFlags & 0x3022080L;
        int optionsLayoutVisibility;
        int titleVisibility;
        int movieRowsVisibility;
        int movieRowsGoneVisibility;
        // For example, a movie with options not hidden, unlocked and not compact gives
        // optionsLayout, qualityRow and the other movie rows VISIBLE. subtitlesLabel stays GONE,
        // because optionsShown was narrowed to series types.
        if (rowsDirty != 0L) {
            boolean showOptions = knownTypeUnlocked ? notCompact : false;
            boolean showTitle;
            if (seriesNotCompact) {
                showTitle = notLocked;
            } else {
                showTitle = false;
            }
            boolean showMovieRows;
            if (movieNotCompact) {
                showMovieRows = notLocked;
            } else {
                showMovieRows = false;
            }
            if (rowsDirty != 0L) {
                dirtyFlags |= showTitle ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x3022080L) != 0L) {
                dirtyFlags |= showMovieRows ? 562949953421312L : 281474976710656L;
            }
            optionsLayoutVisibility = showOptions ? 0 : 4;
            titleVisibility = showTitle ? 0 : 8;
            if (showMovieRows) {
                movieRowsGoneVisibility = 0;
            } else {
                movieRowsGoneVisibility = 8;
            }
            movieRowsVisibility = showMovieRows ? 0 : 4;
        } else {
            optionsLayoutVisibility = 0;
            titleVisibility = 0;
            movieRowsGoneVisibility = 0;
            movieRowsVisibility = 0;
        }
        // From here notLocked is narrowed to unlocked AND not compact. This comes after the
        // options chains, which needed the wider value.
        long lockDirty = dirtyFlags & 0x3020080L;
        if (lockDirty != 0L) {
            if (!notCompact) {
                notLocked = false;
            }
            if (lockDirty != 0L) {
                dirtyFlags |= notLocked ? 34359738368L : 17179869184L;
            }
        } else {
            notLocked = false;
        }
        long seriesRowsDirty = dirtyFlags & 0x3020080L;
        int seriesRowsVisibility;
        if (seriesRowsDirty != 0L) {
            if (!notLocked) {
                isSeriesType = false;
            }
            if (seriesRowsDirty != 0L) {
                dirtyFlags |= isSeriesType ? Long.MIN_VALUE : 4611686018427387904L;
            }
            // Series rows show for series or anime when unlocked and not compact, whatever
            // optionsHidden holds. For example, anime while locked gives GONE.
            seriesRowsVisibility = isSeriesType ? 0 : 8;
        } else {
            seriesRowsVisibility = 0;
        }
        // Writes follow. Each block is gated by the mask its values were computed under, so a view
        // is touched only when an input it depends on changed.
        if ((dirtyFlags & 0x3080080L) != 0L) {
            this.autoPlaySwitch.setVisibility(controlsVisibility);
            controlsLayout.setVisibility(controlsVisibility);
            volumeRow2.setVisibility(controlsVisibility);
            this.autoPlayButton.setVisibility(controlsVisibility);
            episodesImage.setVisibility(controlsVisibility);
            mirrorImage.setVisibility(controlsVisibility);
            backButton.setVisibility(controlsVisibility);
            positionTextView.setVisibility(startTimeVisibility);
            playPauseButton.setVisibility(controlsVisibility);
            this.durationTextView.setVisibility(controlsVisibility);
            rewindButton.setVisibility(controlsVisibility);
            scaleModeImage.setVisibility(controlsVisibility);
            progress.setVisibility(controlsVisibility);
            subtitleButton.setVisibility(subtitleButtonVisibility);
            forwardButton2.setVisibility(controlsVisibility);
            errorText.setVisibility(controlsVisibility);
        }
        // The switch and the auto-play button both mirror autoPlayEnabled (slot 21).
        if ((0x3200000L & dirtyFlags) != 0L) {
            this.autoPlaySwitch.setChecked(autoPlayEnabled);
            AutoPlaymageButton.setAutoPlay(this.autoPlayButton, autoPlayEnabled);
        }
        // Listener wiring depends only on the invalidate bit. The listeners are final and read the
        // controller at tap time, so a controller change needs no rewiring.
        if ((0x2000000L & dirtyFlags) != 0L) {
            this.autoPlaySwitch.setOnClickListener(autoPlaySwitchClickListener);
            // Passing null as the last argument attaches only the checked-change listener, with no
            // two-way attribute listener.
            CompoundButtonBindingAdapter.setListeners(this.autoPlaySwitch, autoPlayCheckedListener, null);
            replayButton.setOnClickListener(replayButtonClickListener);
            replayLabel.setOnClickListener(this.replayLabelClickListener);
            subtitlesRowButton.setOnClickListener(subtitlesRowButtonClickListener);
            forwardLabel.setOnClickListener(this.forwardLabelClickListener);
            subtitlesRowButton2.setOnClickListener(subtitlesRowButton2ClickListener);
            audioLabel.setOnClickListener(audioLabelClickListener);
            qualityButton.setOnClickListener(qualityButtonClickListener);
            qualityLabel.setOnClickListener(qualityLabelClickListener);
            qualityButton2.setOnClickListener(qualityButton2ClickListener);
            fullscreenLabel.setOnClickListener(fullscreenLabelClickListener);
            speedLabel.setOnClickListener(speedLabelClickListener);
            nextButton.setOnClickListener(nextButtonClickListener);
            nextLabel.setOnClickListener(nextLabelClickListener);
            episodesButton.setOnClickListener(episodesButtonClickListener);
            prevLabel.setOnClickListener(prevLabelClickListener);
            ratioButton.setOnClickListener(ratioButtonClickListener);
            this.ratioLabel.setOnClickListener(ratioLabelClickListener);
            this.castIconButton.setOnClickListener(castIconButtonClickListener);
            castLabel.setOnClickListener(castLabelClickListener);
            chapterLabel.setOnClickListener(chapterLabelClickListener);
            subtitleStyleLabel.setOnClickListener(subtitleStyleLabelClickListener);
            this.skipIntroButton.setOnClickListener(skipIntroClickListener);
            unlockButton.setOnClickListener(unlockButtonClickListener);
            qualityRow.setOnClickListener(qualityRowClickListener);
            qualityRow2.setOnClickListener(qualityRow2ClickListener);
            nextEpisodeRow.setOnClickListener(nextEpisodeRowClickListener);
            lockRow.setOnClickListener(lockRowClickListener);
            lockRow2.setOnClickListener(lockRow2ClickListener);
            subtitlesRow.setOnClickListener(subtitlesRowClickListener);
            subtitlesRow2.setOnClickListener(subtitlesRow2ClickListener);
            episodesRow.setOnClickListener(episodesRowClickListener);
            relatedRow.setOnClickListener(relatedRowClickListener);
            serversRow.setOnClickListener(this.serversRowClickListener);
            audioRow.setOnClickListener(audioRowClickListener);
            speedRow.setOnClickListener(speedRowClickListener);
            speedRow2.setOnClickListener(speedRow2ClickListener);
            episodesImage.setOnClickListener(episodesImageClickListener);
            mirrorImage.setOnClickListener(mirrorImageClickListener);
            backButton.setOnClickListener(backButtonClickListener);
            nextEpisodeButton.setOnClickListener(nextEpisodeButtonClickListener);
            this.nextEpisodeLabel.setOnClickListener(nextEpisodeLabelClickListener);
            this.forwardButton.setOnClickListener(forwardButtonClickListener);
            playPauseButton.setOnClickListener(playPauseClickListener);
            rewindButton.setOnClickListener(rewindClickListener);
            scaleModeImage.setOnClickListener(scaleModeClickListener);
            progress.setOnTouchListener(progressTouchListener);
            audioButton.setOnClickListener(audioButtonClickListener);
            audioTrackLabel.setOnClickListener(audioTrackLabelClickListener);
            speedTextView.setOnClickListener(speedTextViewClickListener);
            speedTextView2.setOnClickListener(this.speedTextView2ClickListener);
            speedButton.setOnClickListener(speedButtonClickListener);
            speedButton2.setOnClickListener(speedButton2ClickListener);
            subtitleButton.setOnClickListener(this.subtitleButtonClickListener);
            forwardButton2.setOnClickListener(forwardButton2ClickListener);
        }
        // The same cover URL is loaded into both the artwork and the next-cover image.
        if ((dirtyFlags & 0x3000001L) != 0L) {
            Media.loadImage(exoArtwork, coverUrl);
            Media.loadImage(nextCoverImage, coverUrl);
        }
        // The artwork, side panels and loading view depend only on playback state, so they share
        // the state mask.
        if ((dirtyFlags & 0x3080000L) != 0L) {
            exoArtwork.setVisibility(artworkVisibility);
            controlsPanelLeft.setVisibility(idleViewsVisibility);
            bottomPanel.setVisibility(idleViewsVisibility);
            TubiLoadingView.setLoading(videoLoading, showLoading);
        }
        // The mask combines controlsVisible (bit 3) and playerReady (bit 10) with bits 24 and 25,
        // the same inputs that produced rootVisibility.
        if ((0x3000408L & dirtyFlags) != 0L) {
            rootFrame.setVisibility(rootVisibility);
        }
        // replayLabel shows the server name from slot 5.
        if ((dirtyFlags & 0x3000020L) != 0L) {
            TextViewBindingAdapter.setText(replayLabel, serverName);
        }
        // Both labels show the subtitle language from slot 6.
        if ((0x3000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(forwardLabel, subtitleLanguage);
            TextViewBindingAdapter.setText(audioLabel, subtitleLanguage);
        }
        // Both title labels show the media name from slot 1.
        if ((dirtyFlags & 0x3000002L) != 0L) {
            TextViewBindingAdapter.setText(subtitlesLabel, mediaName);
            TextViewBindingAdapter.setText(titleSubLabel, mediaName);
        }
        // These views depend on the media type, the lock, options and compact state, all of which
        // are gated by 0x3022080.
        if ((dirtyFlags & 0x3022080L) != 0L) {
            subtitlesLabel.setVisibility(titleVisibility);
            qualityRow.setVisibility(movieRowsVisibility);
            optionsLayout.setVisibility(optionsLayoutVisibility);
            lockRow.setVisibility(movieRowsGoneVisibility);
            subtitlesRow.setVisibility(movieRowsGoneVisibility);
            relatedRow.setVisibility(movieRowsGoneVisibility);
            speedRow2.setVisibility(movieRowsGoneVisibility);
            secondaryTitleView.setVisibility(movieRowsGoneVisibility);
        }
        // The lock-mode views and the series rows share the lock and compact mask 0x3020080.
        if ((dirtyFlags & 0x3020080L) != 0L) {
            chapterLabel.setVisibility(lockedViewsVisibility);
            subtitleStyleLabel.setVisibility(lockedViewsVisibility);
            unlockButton.setVisibility(lockedViewsVisibility);
            nextEpisodeRow.setVisibility(seriesRowsVisibility);
            lockRow2.setVisibility(seriesRowsVisibility);
            subtitlesRow2.setVisibility(seriesRowsVisibility);
            episodesRow.setVisibility(seriesRowsVisibility);
            speedRow.setVisibility(seriesRowsVisibility);
        }
        // The skip button depends on skipIntroVisible and compactMode, bits 22 and 17.
        if ((dirtyFlags & 0x3420000L) != 0L) {
            this.skipIntroButton.setVisibility(skipVisibility);
        }
        // The compact overlay, compact bar and forward button switch visibility together on
        // compactMode.
        if ((dirtyFlags & 0x3020000L) != 0L) {
            compactOverlay.setVisibility(compactViewsVisibility);
            compactProgressBar.setVisibility(compactViewsVisibility);
            this.forwardButton.setVisibility(forwardVisibility);
        }
        // Max is written before progress in write order. A new position is therefore not clamped
        // against an old max when both change in one pass.
        if ((0x3040000L & dirtyFlags) != 0L) {
            compactProgressBar.setMax(durationMax);
            progress.setMax(durationMax);
        }
        // The same narrowed position drives both the compact bar and the seek bar.
        if ((0x3010000L & dirtyFlags) != 0L) {
            compactProgressBar.setProgress(currentProgress);
            SeekBarBindingAdapter.setProgress(progress, currentProgress);
        }
        // infoTextView shows the info text from slot 11.
        if ((0x3000800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(infoTextView, infoText);
        }
        // The lock panel depends on compactMode and lockPanelEnabled, bits 17 and 20.
        if ((0x3120000L & dirtyFlags) != 0L) {
            lockPanel.setVisibility(lockPanelVisibility);
        }
        // The streaming rows depend on optionsHidden and compactMode, bits 13 and 17, plus the
        // type read under them.
        if ((0x3022000L & dirtyFlags) != 0L) {
            qualityRow2.setVisibility(streamingVisibility);
            serversRow.setVisibility(streamingVisibility);
            audioRow.setVisibility(streamingGoneVisibility);
        }
        // The auto-play label depends only on showAutoPlayLabel, slot 12.
        if ((0x3001000L & dirtyFlags) != 0L) {
            autoPlayLabel.setVisibility(autoPlayLabelVisibility);
        }
        // By this point a null position text has been replaced with the default string.
        if ((dirtyFlags & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(positionTextView, positionText);
        }
        // The play/pause icon follows isPlaying, slot 23.
        if ((0x3800000L & dirtyFlags) != 0L) {
            PlayStateImageButton.setPlaying(playPauseButton, isPlaying);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            TextViewBindingAdapter.setText(this.durationTextView, durationText);
        }
        // The buffered position becomes the seek bar's secondary progress.
        if ((0x3000100L & dirtyFlags) != 0L) {
            progress.setSecondaryProgress(bufferedProgress);
        }
        // Seek callbacks are set again whenever the controller or invalidate bit is set. With no
        // controller all three are null, so no controller callbacks are attached.
        if ((0x3000000L & dirtyFlags) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(progress, startTrackingImpl, stopTrackingImpl, progressChangedImpl, null);
        }
        // Both speed labels show the same speed text from slot 9.
        if ((0x3000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(speedTextView, speedText);
            TextViewBindingAdapter.setText(speedTextView2, speedText);
        }
        // The subtitle button's checked state follows subtitlesEnabled, slot 4.
        if ((dirtyFlags & 0x3000010L) != 0L) {
            SubstitleImageButton.bindChecked(subtitleButton, subtitlesEnabled);
        }
        // secondaryTitleView shows the secondary title from slot 15.
        if ((dirtyFlags & 0x3008000L) != 0L) {
            TextViewBindingAdapter.setText(secondaryTitleView, secondaryTitle);
        }
    }

    /**
     * Pending while either dirty word has any bit set. The second word is 0 after every pass, so
     * in practice the first word decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only bit 25 is needed. It is in every section mask, and on its own it gates the listener
     * wiring. The second word is reset because executeBindings derives its bits again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 33554432L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Turns a change notice from a registered observable into its dirty bit: local id n sets bit n
     * (1L << n) under the lock. For example, id 17 (compactMode) sets 0x20000. Only fieldId 0, the
     * id reported when an observable's whole value is set, is handled; any other fieldId returns
     * false and sets nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    ObservableField field = (ObservableField) object;
                    // Setting the bit does not itself start a pass. The caller schedules the
                    // rebind when this returns true.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 15:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 17:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 18:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 19:
                {
                    // Id 19 is an ObservableInt (playbackState) rather than an ObservableField;
                    // the bit logic is the same.
                    ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 20:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 21:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 22:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 23:
                {
                    // Id 23 is the ObservableBoolean isPlaying; the bit logic is the same as the
                    // other cases.
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Local ids outside 0 to 23 are not handled.
            default:
                return false;
        }
    }

    /**
     * Forwards the seek bar's stop-tracking callback to the controller. value must be set before a
     * callback arrives, and executeBindings ensures this by calling setValue before it installs
     * the adapter.
     */
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerController value;

        /**
         * Returns this, so a caller could set and pass the adapter in one expression.
         * executeBindings calls it as a statement.
         */
        public OnStopTrackingTouchImpl setValue(PlayerController controller) {
            value = controller;
            return this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The call is made on whichever controller the last binding pass stored.
            value.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards the start of a drag on the seek bar to the controller last stored by setValue.
     */
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerController value;

        public OnStartTrackingTouchImpl setValue(PlayerController controller) {
            value = controller;
            return this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            value.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards progress changes to the controller last stored by setValue.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        public PlayerController value;

        public OnProgressChangedImpl setValue(PlayerController controller) {
            value = controller;
            return this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser passes through unchanged. The controller can therefore tell drags from the
            // setProgress calls executeBindings makes, which report false.
            value.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    /** Variable id 2 is the controller (the id setViewModel notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((PlayerController) variable);
            return true;
        }
        // Returning false tells the caller this binding does not declare the given variable id.
        return false;
    }
}
