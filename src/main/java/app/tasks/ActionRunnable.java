/*
 * Runs one of several fixed actions on a single target object, choosing the action by the integer
 * kind given at construction. The caller must pair each kind with an object of the matching type,
 * because run casts target to that type and throws ClassCastException on a mismatch. The actions
 * include UI work such as showing a progress bar or leaving full screen, starting playback or the
 * next activity, and handing a resolved video link to a listener. Others call into ad, tracking
 * and crash-report objects, and any kind above 11 or below 0 falls to the crash-report branch.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.widget.ContentLoadingProgressBar;

import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.my.target.g5_2;
import com.my.tracker.obfuscated.q_2;
import com.ogury.ed.internal.gr_2;
import com.ogury.ed.internal.ma_2;

import common.NetworksAdapter;
import common.PlaySerieListener;

import utils.ViewUtils;

import app.resolver.VideoUrlResolver;
import quality.QualityOption;
import favourites.FavouriteMoviesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.scraper.PageLinkExtractor;


import org.acra.dialog.CrashReportDialogHelper;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch that run takes; it is final, so one instance repeats the same action
     * every time it runs.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                // ContentLoadingProgressBar.show may wait a short delay before the bar appears, so
                // very brief work can finish without it ever showing.
                progressBar.show();
                break;
            }
            case 1: {
                ((NetworksAdapter) target).plugin.onResult("TRANSACTION SUCCESSFUL", Collections.emptyList());
                break;
            }
            case 2: {
                PlaySerieListener serieListener = (PlaySerieListener) target;
                serieListener.viewModel.play(serieListener.serie, serieListener.position);
                break;
            }
            case 3: {
                FavouriteMoviesAdapter.MediaViewHolder adapter = (FavouriteMoviesAdapter
                        .MediaViewHolder) target;
                adapter.outer.listener.onVisibilityChanged(true);
                break;
            }
            case 4: {
                // Login mode 1 opens LoginActivity and any other value opens BaseActivity; finish
                // afterwards removes the splash screen, so Back from the next screen does not
                // return to it.
                boolean isShowLogin = ((SplashActivity) target).remoteConfig.getSettings().getLoginMode() == 1;
                if (isShowLogin) {
                    Intent intent = new Intent(((SplashActivity) target), LoginActivity.class);
                    ((SplashActivity) target).startActivity(intent);
                } else {
                    Intent intent = new Intent(((SplashActivity) target), BaseActivity.class);
                    ((SplashActivity) target).startActivity(intent);
                }
                ((SplashActivity) target).finish();
                break;
            }
            case 5: {
                ViewUtils.setFullscreen((Activity) target, false);
                break;
            }
            case 6: {
                VideoUrlResolver.ResolverListener listener = (VideoUrlResolver.ResolverListener)
                        target;
                // This always builds a single option labelled "Normal" that carries the current
                // PageLinkExtractor.lastSourceUrl.
                ArrayList<QualityOption> temp = new ArrayList<>();
                QualityOption option = new QualityOption();
                option.label = "Normal";
                // The URL is read when run executes, so it reflects whatever PageLinkExtractor
                // last stored, not the value it held when this runnable was created.
                option.link = PageLinkExtractor.lastSourceUrl;
                temp.add(option);
                if (temp.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onLinks(temp, false);
                }
                break;
            }
            case 7: {
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DownloadHelper.onMediaPrepared)
                break;
            }
            case 8: {
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DashMediaSource manifest refresh)
                break;
            }
            case 9: {
                g5_2.a((g5_2) target);
                break;
            }
            case 10: {
                q_2.d((q_2) target);
                break;
            }
            case 11: {
                gr_2.b((ma_2) target);
                break;
            }
            // Every kind without its own case, including negative values, lands here and needs a
            // CrashReportDialogHelper target.
            default:
                // ACRA's own report deletion (the dialog's "cancel"): it deletes every unapproved
                // report on a thread of its own.
                ((CrashReportDialogHelper) target).cancelReports();
                break;
        }
    }


}
