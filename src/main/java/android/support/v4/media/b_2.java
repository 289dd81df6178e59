/*
 * Static helpers: five c overloads move an RxJava chain's downstream onto the Android main thread,
 * e delegates to a_2.f, and f shows a toast with a custom view.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Outlines of the app: results delivered on the main thread, the custom toast, and the dialog
 * with a close button.
 */
public final class b_2 {

    /** The request's result and error come back on the main thread. */
    public static <T> Single<T> c(Single<T> request) {
        // Operators before observeOn keep their own scheduler; only what follows moves, so the
        // subscriber's callbacks run on the main thread and can touch views.
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> c(Observable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Flowable<T> c(Flowable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Maybe<T> c(Maybe<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable c(Completable request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    /** Close button dismisses; the dialog is shown with its attributes. Every kind closes it. */
    public static void e(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // kind is passed on, but a_2.f does not read it.
        a_2.f(dialog, kind, closeButton, params);
    }

    /** Shows the toast with the app's own layout for the given duration. */
    public static void f(Toast toast, int duration, View view) {
        // The duration should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        // The custom view replaces the toast's default text layout before show.
        toast.setView(view);
        toast.show();
    }
}
