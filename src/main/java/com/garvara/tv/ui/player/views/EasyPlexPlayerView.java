/*
 * A FrameLayout that stacks three layers made in code: an aspect-ratio frame holding the video
 * SurfaceView, a SubtitleView, and a frame for a control view passed in from outside. setPlayer
 * points an ExoPlayer's video at the surface and adds ComponentListener, which sends cues to the
 * subtitles and video sizes to the aspect ratio. The controller is only stored and handed back;
 * this view never calls it.
 */
package com.garvara.tv.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.base.PlayerControllerBase;

/**
 * The player's video surface with its subtitles and, on top, the screen's own control view. The
 * surface keeps the video's aspect ratio; the controller is the screen's observable player state.
 */
public class EasyPlexPlayerView extends FrameLayout {

    private final AspectRatioFrameLayout contentFrame;
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final FrameLayout controlFrame;
    private final Player.Listener componentListener = new ComponentListener();
    private View controlView;
    private PlayerControllerBase playerController;
    private ExoPlayer player;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children added later draw on top, so the order here gives the layers: video, then
        // subtitles, then controls.
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        subtitleView = new SubtitleView(context);
        // The subtitle style and text size follow the user's system caption settings.
        subtitleView.setUserDefaultStyle();
        subtitleView.setUserDefaultTextSize();
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        controlFrame = new FrameLayout(context);
        addView(controlFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The player draws on this view's surface and its cues show in the subtitle view. */
    public void setPlayer(ExoPlayer player) {
        // Passing the same player again returns early, so its listener is never added twice.
        if (this.player == player) {
            return;
        }
        // The old player is detached first, so it stops drawing on this surface and stops sending
        // cues here.
        if (this.player != null) {
            this.player.removeListener(componentListener);
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        // Cues left from the old player are cleared; null clears the subtitles, including when the
        // view is being detached.
        subtitleView.setCues(null);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.addListener(componentListener);
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayerController(PlayerControllerBase playerController) {
        this.playerController = playerController;
    }

    public PlayerControllerBase getPlayerController() {
        return playerController;
    }

    /**
     * Returns the same controller as getPlayerController.
     */
    public PlayerControllerBase getController() {
        return playerController;
    }

    /** Replaces the controls drawn over the video. */
    public void setControlView(View view) {
        // Only one control view is ever attached; passing null leaves the control layer empty.
        controlFrame.removeAllViews();
        controlView = view;
        if (view != null) {
            controlFrame.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getControlView() {
        return controlView;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    /** Width over height of the video frame; 0 lets the surface fill the view. */
    public void setAspectRatio(float ratio) {
        contentFrame.setAspectRatio(ratio);
    }

    /** One of AspectRatioFrameLayout's resize modes. */
    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    private final class ComponentListener implements Player.Listener {

        @Override
        public void onCues(CueGroup cueGroup) {
            subtitleView.setCues(cueGroup.cues);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // A zero width or height, as reported while the size is still unknown, is skipped, so
            // the ratio is never divided by zero. Otherwise the pixel ratio corrects for
            // non-square pixels: a 1440x1080 video with a pixel ratio of 1.333 gives 1440 × 1.333
            // / 1080 ≈ 1.78, which is 16:9.
            if (videoSize.height != 0 && videoSize.width != 0) {
                setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }
    }
}
