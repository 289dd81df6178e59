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

import background.ContextRunnable;
import fontprovider.FontResult;
import fonts.FontFileUtils;
import fonts.TypefaceHelper;

/**
 * Same kind/target dispatch as ActionRunnable. Target must match the cast for its kind, and every
 * kind above 4 goes to the FirebaseMessaging call.
 */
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
            // Clears c and a before hiding, so the bar keeps no pending flag and no start time.
            case 0: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                androidx.emoji2.text.j_2.b_2 loader = (androidx.emoji2.text.j_2.b_2) target;
                // With no h there is nothing to report to, so the load is skipped entirely.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.d();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any result code other than 0 becomes an exception, which the outer catch
                    // passes to h.a.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.l_2 repo;
                    try {
                        // Every beginSection needs exactly one endSection on each path. Each catch
                        // ends its own section before rethrowing, because the normal endSection
                        // after that try is skipped on a throw.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.j_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(helper);
                        FontResult[] fonts = {font};
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, null, fonts, 0);
                        ByteBuffer buffer = FontFileUtils.mapFile(loader.a, null, font.source);
                        // The metadata repo needs both the mapped font buffer and the typeface, so
                        // either being null fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.l_2(typeface,
                                    androidx.emoji2.text.k_2.a(buffer));
                        } catch (Throwable innerError) {
                            Trace.endSection();
                            throw innerError;
                        }
                        Trace.endSection();
                    } catch (Throwable outerError) {
                        Trace.endSection();
                        throw outerError;
                    }
                    Trace.endSection();
                    // h is read again under lock d, because it can change while the font loads
                    // outside the lock. If it is null by now, the result is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // b runs after success and after failure alike.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                break;
            }
            case 2: {
                Context context = (Context) target;
                // Core size 0 and keep-alive 0 mean the single worker thread exits once the queue
                // drains. The unbounded queue means each task waits for the one before it.
                ThreadPoolExecutor newSingleThreadExecutor = new ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                newSingleThreadExecutor.execute(new ContextRunnable(context, 3));
                break;
            }
            case 3: {
                // Hides the loading views and shows the content views in one step.
                MovieDetailsActivity movieDetailActivity = (MovieDetailsActivity) target;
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
            default:
                FirebaseMessaging.a((FirebaseMessaging) target);
                break;
        }
    }
}
