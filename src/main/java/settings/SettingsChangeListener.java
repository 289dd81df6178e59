/*
 * Forwards the key of each changed preference to an RxJava Flowable emitter, and stops emitting
 * once the subscriber has cancelled.
 */
package settings;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final io.reactivex.FlowableEmitter owner;

    public SettingsChangeListener(io.reactivex.FlowableEmitter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        io.reactivex.FlowableEmitter owner = this.owner;
        // After cancellation, changes are silently dropped, so no value is emitted to a disposed
        // subscriber.
        if (owner.isCancelled()) {
            return;
        }

        owner.onNext(key);
    }
}
