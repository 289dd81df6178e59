/*
 * Runs one of several actions on a single target object, chosen by the integer kind fixed at
 * construction. The target must have the type that the kind's branch casts to, or run throws
 * ClassCastException. The actions hide a progress bar, start playback, show a cast introduction
 * overlay, signal visibility to an adapter listener, and fade out player controls. They also set
 * up Firebase notification delegation once, or call a() on a v_2 target for any other kind.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.widget.ContentLoadingProgressBar;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.player.views.UIControllerView;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.tracker.obfuscated.v_2;

import common.PlaySerieListener;

import controls.HideAnimationListener;

import favourites.MediaAdapter;

import java.util.Arrays;

import app.listeners.CastOverlayListener;

public final class DelayedRunnable implements Runnable {

    /**
     * Chooses the branch; kinds without their own case, including negatives, reach the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                // hide may keep the bar on screen for a minimum time if it was only just shown,
                // instead of hiding it at once.
                progressBar.hide();
                break;
            }
            case 1: {
                // not reachable from the app: a library's own invalidation-tracker lambda (no caller builds kind 1)
                break;
            }
            case 2: {
                PlaySerieListener serieListener = (PlaySerieListener) target;
                serieListener.viewModel.play(serieListener.serie, serieListener.position);
                break;
            }
            case 3: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                // The overlay is stored on the activity so it stays reachable after show;
                // setSingleTime limits it to being shown once, and CastOverlayListener receives
                // its dismissal.
                animeDetailsActivity.introductoryOverlay = new IntroductoryOverlay.Builder(animeDetailsActivity,
                        animeDetailsActivity.castButton).setTitleText(animeDetailsActivity.getString(R.string
                        .introducing_cast)).setOverlayColor(R.color.primary).setSingleTime()
                        .setOnOverlayDismissedListener(new CastOverlayListener(animeDetailsActivity)).build();
                animeDetailsActivity.introductoryOverlay.show();
                break;
            }
            case 4: {
                MediaAdapter.ViewHolder holder = (MediaAdapter.ViewHolder) target;
                holder.outer.listener.onVisibilityChanged(true);
                break;
            }
            case 5: {
                UIControllerView controllerView = (UIControllerView) target;
                // Fades the controls from fully opaque to transparent over 500 ms; the view's
                // visibility is not changed here, and HideAnimationListener receives the
                // animation's callbacks.
                AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(500L);
                controllerView.binding.controlsLayout.startAnimation(animation);
                animation.setAnimationListener(new HideAnimationListener(controllerView));
                break;
            }
            case 6: {
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DashMediaSource manifest refresh)
                break;
            }
            case 7: {
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (SphericalGLSurfaceView.onDetachedFromWindow)
                break;
            }
            case 8: {
                Context context = ((FirebaseMessaging) target).d;
                // Falls back to the given context when there is no application context, so the
                // preferences can still be opened.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
                // Once proxy_notification_initialized is stored as true, setup is skipped and run
                // returns early.
                if (sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    return;
                }

                // Delegation stays enabled unless the manifest meta-data sets
                // firebase_messaging_notification_delegation_enabled. Flag 128 is
                // PackageManager.GET_META_DATA, which loads that meta-data, and if the package is
                // not found the default true is kept.
                boolean delegationEnabled = true;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            Bundle bundle = applicationInfo.metaData;
                            if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // Before Android Q no work is done and the completed task is discarded. On Q and
                // later, i_2 runs synchronously on this thread with the context, the delegation
                // choice and a completion source whose task is not used here.
                if (!PlatformVersion.isAtLeastQ()) {
                    Tasks.forResult(null);
                } else {
                    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
                    com.google.firebase.messaging.i_2 initializer = new com.google.firebase.messaging.i_2(context, delegationEnabled, source);
                    initializer.run();
                    source.getTask();
                }
                break;
            }
            default:
                ((v_2) target).a();
                break;
        }
    }
}
