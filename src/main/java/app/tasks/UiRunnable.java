/*
 * Runs one of several actions on a target chosen by the integer kind fixed at construction,
 * casting target to the type each branch needs. The actions hide a progress bar at once, write the
 * app's profile on a background thread, reveal movie details, leave full screen, or call
 * FirebaseMessaging.a.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import utils.ViewUtils;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


public final class UiRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public UiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                // Sets GONE directly instead of calling hide, so the bar disappears immediately
                // without ContentLoadingProgressBar's minimum display time.
                progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // not reachable from the app: emoji2 runs its own FontRequestMetadataLoader here
                break;
            }
            case 2: {
                Context context = (Context) target;
                // With zero core threads and zero keep-alive, the single worker thread ends as
                // soon as the queue is empty, so this unreferenced executor leaves no idle thread
                // while the profile write runs off the calling thread.
                ThreadPoolExecutor newSingleThreadExecutor = new ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                newSingleThreadExecutor.execute(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context));
                break;
            }
            case 3: {
                MovieDetailsActivity movieDetailActivity = (MovieDetailsActivity) target;
                // Swaps the loading views for the detail views in one pass, so after this runs the
                // loading indicator and the content are not shown together.
                movieDetailActivity.binding.loadingLayout.setVisibility(View.GONE);
                movieDetailActivity.binding.progressBar.setVisibility(View.GONE);
                movieDetailActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                movieDetailActivity.binding.titleView.setVisibility(View.VISIBLE);
                movieDetailActivity.binding.detailsView.setVisibility(View.VISIBLE);
                movieDetailActivity.binding.actionsView.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                ViewUtils.setFullscreen((Activity) target, false);
                break;
            }
            // Every kind other than 0 to 4, including negatives, reaches this branch and needs a
            // FirebaseMessaging target.
            default:
                FirebaseMessaging.a((FirebaseMessaging) target);
                break;
        }
    }
}
