package com.appnext.core.webview;

import com.garvara.tv.data.local.entity.Media;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/** Outlines of the app (they only share Appnext's package name). */
public final class b_2 {

    /** "movie", "serie", "anime", ... */
    public static String b(Media media) {
        return media.getType();
    }

    /** Runs the work on the scheduler; the bag keeps it until the screen goes. */
    public static void e(Completable work, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(work.subscribeOn(scheduler).subscribe(() -> { }, throwable -> { }));
    }
}
