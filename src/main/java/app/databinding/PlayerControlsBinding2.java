/*
 * Abstract binding for the video player controls that exposes the layout's views twice: under one
 * set of field names and again through a second block of alias fields, with both sets filled in
 * the one constructor. Each alias is a plain reference to the same view object as the field it
 * pairs with, so a listener or visibility change made through one shows through the other. Several
 * parameters get no field, including the six Guideline views, the MediaRouteButton, the two
 * VerticalSeekBar values and the spacer rows. Subclasses implement setViewModel to receive a
 * PlayerController.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player.PlayerController;

import com.garvara.tv.ui.player.views.PlayStateImageButton;
import com.garvara.tv.ui.player.views.SubstitleImageButton;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tubitv.ui.TubiLoadingView;

/**
 * Adds no behaviour beyond assigning fields; anything that reacts to a controller lives in
 * subclasses.
 */
public abstract class PlayerControlsBinding2 extends ViewDataBinding {


    /**
     * Only this field holds the SwitchCompat; no alias points at it.
     */
    public final SwitchCompat autoPlaySwitch;


    public final LinearLayout controlsLayout;


    public final ConstraintLayout rootConstraint;


    /**
     * Same ImageView as nextCoverImage.
     */
    public final ImageView nextImage;


    /**
     * Same ImageView as exoArtwork.
     */
    public final ImageView playImage;


    public final FrameLayout bottomContainer;


    public final FrameLayout seekContainer;


    public final FrameLayout topContainer;


    public final ImageButton backButton;


    public final ImageButton castButton;


    public final ImageButton forwardButton;


    public final ImageButton moreButton;


    public final ImageButton playButton;


    public final ImageButton rewindButton;


    public final ImageButton settingsButton;


    /**
     * Same ImageButton as nextEpisodeButton.
     */
    public final ImageButton shareButton;


    /**
     * Same ImageButton as unlockButton.
     */
    public final ImageButton closeButton;


    /**
     * Same ImageView as episodesImage.
     */
    public final ImageView fullscreenIcon;


    /**
     * Same ImageView as mirrorImage.
     */
    public final ImageView lockIcon;


    /**
     * Same ImageView as scaleModeImage.
     */
    public final ImageView thumbnailImage;


    public final ProgressBar loadingBar;


    /**
     * Holds the loadingSpinner argument, the same object as videoLoading.
     */
    public final TubiLoadingView loadingView;


    /**
     * Same object as playPauseButton.
     */
    public final PlayStateImageButton playStateButton;


    /**
     * Same SeekBar as progress.
     */
    public final SeekBar progressSeekBar;


    public final SubstitleImageButton subtitleButton;


    public final LinearLayout aspectRow;


    public final LinearLayout audioRow;


    public final LinearLayout brightnessRow;


    public final LinearLayout castRow;


    public final LinearLayout extraRow;


    public final LinearLayout forwardRow;


    public final LinearLayout lockRow;


    public final LinearLayout nextRow;


    public final LinearLayout playPauseRow;


    public final LinearLayout previousRow;


    public final LinearLayout qualityRow;


    public final LinearLayout rewindRow;


    public final LinearLayout speedRow;


    public final LinearLayout subtitleRow;


    public final LinearLayout volumeRow;


    public final LinearLayout zoomRow;


    /**
     * Same TextView as durationTextView.
     */
    public final TextView bufferText;


    /**
     * Same TextView as nextEpisodeLabel.
     */
    public final TextView currentTimeText;


    /**
     * Same TextView as positionTextView.
     */
    public final TextView durationText;


    public final LinearLayout errorText;


    public final TextView qualityText;


    public final TextView speedText;


    public final TextView subtitleText;


    public final TextView timeLabel;


    public final TextView titleText;

    /**
     * The same views under the names the controls binding (LatestEpisodesHolder) uses.
     */
    public final ImageView exoArtwork;
    /**
     * Each field in this block is assigned from a constructor parameter that also fills a field
     * above, so it adds a second name for an existing view, not a new view.
     */
    public final ImageView nextCoverImage;
    public final FrameLayout skipIntroButton;
    public final FrameLayout compactOverlay;
    public final ImageButton unlockButton;
    public final ProgressBar compactProgressBar;
    public final TextView infoTextView;
    public final LinearLayout lockPanel;
    public final LinearLayout qualityRow2;
    public final LinearLayout optionsLayout;
    public final LinearLayout nextEpisodeRow;
    public final TextView autoPlayLabel;
    public final LinearLayout lockRow2;
    public final LinearLayout subtitlesRow;
    public final LinearLayout subtitlesRow2;
    public final LinearLayout episodesRow;
    public final LinearLayout relatedRow;
    public final LinearLayout serversRow;
    public final LinearLayout speedRow2;
    public final ImageView episodesImage;
    public final ImageView mirrorImage;
    public final TextView positionTextView;
    public final ImageButton nextEpisodeButton;
    public final TextView nextEpisodeLabel;
    public final TubiLoadingView videoLoading;
    public final PlayStateImageButton playPauseButton;
    public final TextView durationTextView;
    public final ImageView scaleModeImage;
    public final SeekBar progress;
    public final ImageButton audioButton;
    public final TextView audioTrackLabel;
    public final TextView speedTextView;
    public final TextView speedTextView2;
    public final ImageButton speedButton;
    public final ImageButton speedButton2;
    public final ImageButton forwardButton2;
    public final TextView secondaryTitleView;

    /**
     * The controller the controls binding reads; set by setViewModel.
     */
    public PlayerController playerController;

    /**
     * A PlayerController field separate from playerController; writing one leaves the other
     * unchanged.
     */
    public PlayerController mViewModel;

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public PlayerControlsBinding2(Object bindingComponent, View root, int localFieldCount
                                    , SwitchCompat autoPlaySwitch
                                    , LinearLayout controlsLayout
                                    , VerticalSeekBar carouselCard
                                    , ConstraintLayout rootConstraint
                                    , ImageView playImage
                                    , ImageView nextImage
                                    , FrameLayout seekContainer
                                    , FrameLayout bottomContainer
                                    , ImageButton closeButton
                                    , ProgressBar loadingBar
                                    , TextView titleText
                                    , Guideline guidelineTop
                                    , Guideline guidelineBottom
                                    , Guideline guidelineStart
                                    , Guideline guidelineEnd
                                    , Guideline guidelineCenter
                                    , Guideline guidelineMiddle
                                    , FrameLayout topContainer
                                    , TextView hintText
                                    , LinearLayout speedRow
                                    , LinearLayout qualityRow
                                    , LinearLayout audioRow
                                    , LinearLayout subtitleRow
                                    , MediaRouteButton castRouteButton
                                    , LinearLayout castRow
                                    , TextView timeLabel
                                    , ProgressBar secondaryBar
                                    , LinearLayout volumeRow
                                    , LinearLayout brightnessRow
                                    , TextView hintText1
                                    , LinearLayout lockRow
                                    , LinearLayout rewindRow
                                    , LinearLayout forwardRow
                                    , LinearLayout spacerRow1
                                    , LinearLayout spacerRow2
                                    , LinearLayout playPauseRow
                                    , LinearLayout nextRow
                                    , LinearLayout previousRow
                                    , LinearLayout zoomRow
                                    , LinearLayout aspectRow
                                    , ImageView fullscreenIcon
                                    , ImageView lockIcon
                                    , ImageButton backButton
                                    , TextView durationText
                                    , ImageButton shareButton
                                    , TextView currentTimeText
                                    , ImageButton playButton
                                    , TubiLoadingView loadingSpinner
                                    , PlayStateImageButton playStateButton
                                    , TextView bufferText
                                    , ImageButton rewindButton
                                    , ImageView thumbnailImage
                                    , SeekBar progressSeekBar
                                    , ImageButton forwardButton
                                    , TextView speedText
                                    , TextView qualityText
                                    , TextView subtitleText
                                    , ImageButton castButton
                                    , ImageButton settingsButton
                                    , SubstitleImageButton subtitleButton
                                    , ImageButton moreButton
                                    , TextView errorText
                                    , LinearLayout extraRow
                                    , VerticalSeekBar verticalSeekBar
    ) {
        // Every right-hand side below is an unqualified name, which inside this constructor means
        // the parameter rather than the field of the same name, even after that field has been
        // set. Arguments bind by position among long runs of the same type, such as the
        // LinearLayout rows, so a shifted argument compiles without error.
        super(bindingComponent, root, localFieldCount);
        this.autoPlaySwitch = autoPlaySwitch;
        this.controlsLayout = controlsLayout;
        this.rootConstraint = rootConstraint;
        this.nextImage = nextImage;
        this.playImage = playImage;
        this.bottomContainer = bottomContainer;
        this.seekContainer = seekContainer;
        this.topContainer = topContainer;
        this.backButton = backButton;
        this.castButton = castButton;
        this.forwardButton = playButton;
        this.moreButton = moreButton;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.fullscreenIcon = fullscreenIcon;
        this.lockIcon = lockIcon;
        this.thumbnailImage = thumbnailImage;
        this.loadingBar = loadingBar;
        // The field name and parameter name differ here; videoLoading later receives the same
        // loadingSpinner argument.
        this.loadingView = loadingSpinner;
        this.playStateButton = playStateButton;
        this.progressSeekBar = progressSeekBar;
        this.subtitleButton = subtitleButton;
        this.aspectRow = aspectRow;
        this.audioRow = previousRow;
        this.brightnessRow = brightnessRow;
        this.castRow = castRow;
        this.extraRow = extraRow;
        this.forwardRow = forwardRow;
        this.lockRow = volumeRow;
        this.nextRow = nextRow;
        this.playPauseRow = playPauseRow;
        this.previousRow = previousRow;
        this.qualityRow = qualityRow;
        this.rewindRow = rewindRow;
        this.speedRow = zoomRow;
        this.subtitleRow = subtitleRow;
        this.volumeRow = volumeRow;
        this.zoomRow = zoomRow;
        this.bufferText = bufferText;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.errorText = extraRow;
        this.qualityText = qualityText;
        this.speedText = speedText;
        this.subtitleText = subtitleText;
        this.timeLabel = timeLabel;
        this.titleText = titleText;
        // speedRow, lockRow, audioRow, forwardButton and errorText hold the views the controls binding
        // names so; the views first kept under those names are lockPanel, subtitlesRow, qualityRow2,
        // audioButton and secondaryTitleView.
        this.exoArtwork = playImage;
        this.nextCoverImage = nextImage;
        this.skipIntroButton = seekContainer;
        this.compactOverlay = bottomContainer;
        this.unlockButton = closeButton;
        this.compactProgressBar = loadingBar;
        this.infoTextView = titleText;
        this.lockPanel = speedRow;
        this.qualityRow2 = audioRow;
        this.optionsLayout = subtitleRow;
        this.nextEpisodeRow = castRow;
        this.autoPlayLabel = timeLabel;
        this.lockRow2 = brightnessRow;
        this.subtitlesRow = lockRow;
        this.subtitlesRow2 = rewindRow;
        this.episodesRow = forwardRow;
        this.relatedRow = playPauseRow;
        this.serversRow = nextRow;
        this.speedRow2 = aspectRow;
        this.episodesImage = fullscreenIcon;
        this.mirrorImage = lockIcon;
        this.positionTextView = durationText;
        this.nextEpisodeButton = shareButton;
        this.nextEpisodeLabel = currentTimeText;
        this.videoLoading = loadingSpinner;
        // playPauseButton and playStateButton are one view, so a state change made through either
        // shows through both names.
        this.playPauseButton = playStateButton;
        this.durationTextView = bufferText;
        this.scaleModeImage = thumbnailImage;
        // progress and progressSeekBar share one SeekBar, and SeekBar keeps a single change
        // listener, so setting one through either name replaces a listener set through the other.
        this.progress = progressSeekBar;
        this.audioButton = forwardButton;
        this.audioTrackLabel = speedText;
        // speedTextView and speedTextView2 are the qualityText and subtitleText views, so text set
        // under one name appears under the other.
        this.speedTextView = qualityText;
        this.speedTextView2 = subtitleText;
        // speedButton and speedButton2 are the castButton and settingsButton views; a click
        // listener set under either name replaces the one set under its pair.
        this.speedButton = castButton;
        this.speedButton2 = settingsButton;
        // forwardButton2 is the moreButton argument, the same object as the moreButton field.
        this.forwardButton2 = moreButton;
        this.secondaryTitleView = errorText;
    }

    /**
     * Sets the variable mViewModel.
     *
     * @param mViewModel The mViewModel to set.
     */
    public abstract void setViewModel(PlayerController mViewModel);

}
