/*
 * Routes one object to two uses. As a click listener it either closes every activity of the task
 * or dismisses a dialog. As an RxJava Consumer it posts each received value into a
 * MutableLiveData. Both paths cast target without checking, so its runtime type must match the use
 * the caller picks.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Closes a dialog (or, kind 7, the splash screen's app-detected sheet closes the app), and as a
 * Consumer (kind 4) hands a loaded value to the MutableLiveData it was built with.
 */
public final class DialogCloseListener implements View.OnClickListener, Consumer<Object> {
    public final Object target;
    public final int kind;

    public DialogCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 7 with a target that is not an Activity falls through to the Dialog cast below.
        if (kind == 7 && target instanceof Activity) {
            // The splash cannot go on while the detected app is installed.
            ((Activity) target).finishAffinity();
            return;
        }
        ((Dialog) target).dismiss();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).postValue(value);
    }
}
