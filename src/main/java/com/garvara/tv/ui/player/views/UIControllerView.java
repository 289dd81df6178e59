/*
 * Overlay of player controls inflated into a FrameLayout; it fades the controls panel in and out
 * on touch and keeps a delayed runnable scheduled on the main thread. The constructor posts that
 * runnable for 5000 ms later and, inside a ChromeCastActivity with casting enabled and supported,
 * wires up the cast button. Each touch cancels the pending runnable, then either fades the visible
 * panel out or, when playback is not idle, shows it and re-posts the runnable through
 * showControls. viewModel is read on every touch but nothing in this class assigns it, so the
 * owner must set it first.
 */
package com.garvara.tv.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import cast.CastButtonTouchListener;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.ChromeCastActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastButtonFactory;

import app.databinding.PlayerControlsBinding2;

import db.StorageFactory;

import app.player.PlayerController;

import app.tasks.DelayedRunnable;

public class UIControllerView extends FrameLayout {
    public static final int INITIAL_VALUE = 0;
    public final Runnable hideControlsRunnable = new DelayedRunnable(this, 5);
    public final Context context;
    public PlayerController viewModel;
    public PlayerControlsBinding2 binding;
    public Handler handler;

    public UIControllerView(Context context) {
        super(context, null, 0);

        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.ui_controller_view, this, true);

        // A main-looper handler runs the runnable on the UI thread that owns the views.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(hideControlsRunnable, 5000);

        if (context instanceof ChromeCastActivity) {
            ChromeCastActivity activity = (ChromeCastActivity) context;
            if (activity.castEnabled) {
                if (StorageFactory.isCastSupported(getContext())) {
                    // Any exception while wiring the cast button is swallowed, so the button keeps
                    // its layout visibility and the view is still built.
                    try {
                        MediaRouteButton mediaRouteButton =
                                findViewById(R.id.view_controller_chromecast_ib);
                        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
                        mediaRouteButton.setOnTouchListener(new CastButtonTouchListener(this));

                        mediaRouteButton.setVisibility(VISIBLE);

                    } catch (Exception e) {

                    }
                }
            }
        }


        this.context = context;
    }

    public final void showControls() {
        // Re-arms the delayed runnable, then fades the panel from transparent to opaque over 500
        // ms.
        handler.postDelayed(hideControlsRunnable, 5000);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(500);
        binding.rootConstraint.startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the pending runnable so it cannot fire after the view has left the window.
        handler.removeCallbacks(hideControlsRunnable);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean onTouchEvent(MotionEvent ev) {
        // The runnable is cancelled first so an earlier post cannot fire during this interaction;
        // it is re-posted only through showControls.
        handler.removeCallbacks(hideControlsRunnable);
        if (binding.lockPanel.getVisibility() == View.VISIBLE) {
            viewModel.unlockVisible.set(
                    false);
        }
        if (binding.rootConstraint.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(500);
            binding.rootConstraint.startAnimation(animation);
            animation.setAnimationListener(
                    new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // animation started event
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // An alpha animation does not change visibility, so the panel is set
                            // GONE when the fade-out ends; otherwise it would snap back to full
                            // opacity and the next touch would fade it out again.
                            binding.rootConstraint.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // animation repeated event
                        }
                    });
        } else {
            // In the idle state the panel stays hidden; while buffering it becomes visible without
            // the fade-in or a new delayed post.
            if (viewModel.playbackState.get() != Player.STATE_IDLE) {
                binding.rootConstraint.setVisibility(View.VISIBLE);
                if (!viewModel.buffering.get()) {
                    showControls();
                }
            }
        }

        return super.onTouchEvent(ev);
    }
}
