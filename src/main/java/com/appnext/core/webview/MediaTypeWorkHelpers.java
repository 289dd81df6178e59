/*
 * Reads a media's type text, and starts a Completable on a scheduler while keeping its
 * subscription in a CompositeDisposable, so clearing or disposing the bag cancels the work.
 */
package com.appnext.core.webview;

import com.garvara.tv.data.local.entity.Media;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/** Outlines of the app (they only share Appnext's package name). */
public final class MediaTypeWorkHelpers {

    /** "movie", "serie", "anime", ... */
    public static String typeOf(Media media) {
        return media.getType();
    }

    /** Runs the work on the scheduler; the bag keeps it until the screen goes. */
    public static void runOn(Completable work, Scheduler scheduler, CompositeDisposable disposables) {
        // An error callback is supplied, so a failing work item ends quietly instead of reaching
        // RxJava's global error handler.
        disposables.add(work.subscribeOn(scheduler).subscribe(() -> { }, throwable -> { }));
    }
}
